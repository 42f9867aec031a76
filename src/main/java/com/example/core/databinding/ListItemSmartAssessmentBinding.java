/*
 * Binds a list-item layout rooted in a ConstraintLayout holding two text views, an image and a
 * plain view. inflate builds the tree and calls bind, which resolves the four children by ID in
 * order. It stops at the first absent one, throwing a NullPointerException that names it.
 */
package com.example.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.core.R;

public final class ListItemSmartAssessmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView assessmentDetailTxt;

  @NonNull
  public final TextView assmentNameItem;

  @NonNull
  public final ImageView imageView17;

  @NonNull
  public final View view16;

  private ListItemSmartAssessmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView assessmentDetailTxt, @NonNull TextView assmentNameItem,
      @NonNull ImageView imageView17, @NonNull View view16) {
    this.rootView = rootView;
    this.assessmentDetailTxt = assessmentDetailTxt;
    this.assmentNameItem = assmentNameItem;
    this.imageView17 = imageView17;
    this.view16 = view16;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSmartAssessmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSmartAssessmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; with attachToParent true the root is added to parent
    // afterwards, which must then be non-null.
    View root = inflater.inflate(R.layout.list_item_smart_assessment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSmartAssessmentBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported.
    int id;
    // Because id is overwritten just before each lookup, the value seen after a break is the first
    // ID not found, e.g. R.id.imageView17 when both text views exist but the image does not.
    missingId: {
      id = R.id.assessment_detail_txt;
      TextView assessmentDetailTxt = ViewBindings.findChildViewById(rootView, id);
      if (assessmentDetailTxt == null) {
        break missingId;
      }

      id = R.id.assment_name_item;
      TextView assmentNameItem = ViewBindings.findChildViewById(rootView, id);
      if (assmentNameItem == null) {
        break missingId;
      }

      id = R.id.imageView17;
      ImageView imageView17 = ViewBindings.findChildViewById(rootView, id);
      if (imageView17 == null) {
        break missingId;
      }

      id = R.id.view16;
      View view16 = ViewBindings.findChildViewById(rootView, id);
      if (view16 == null) {
        break missingId;
      }

      // Constructed only when all four children were found; the cast requires the layout's root to
      // be a ConstraintLayout.
      return new ListItemSmartAssessmentBinding((ConstraintLayout) rootView, assessmentDetailTxt,
          assmentNameItem, imageView17, view16);
    }
    // Turns the failing ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
