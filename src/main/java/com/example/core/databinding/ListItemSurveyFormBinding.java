/*
 * Binds a form list item whose ConstraintLayout root holds a title, a secondary text and two image
 * views. The three-argument inflate creates the view tree and calls bind, which fetches each child
 * by ID in declared order. When one is absent, bind throws a NullPointerException carrying that
 * ID's resource name; otherwise it returns a holder of final fields.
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

public final class ListItemSurveyFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView allFormTitleTxt;

  @NonNull
  public final TextView allFormsSecondaryText;

  @NonNull
  public final ImageView formListDefaultImg;

  @NonNull
  public final ImageView formListImg;

  private ListItemSurveyFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView allFormTitleTxt, @NonNull TextView allFormsSecondaryText,
      @NonNull ImageView formListDefaultImg, @NonNull ImageView formListImg) {
    this.rootView = rootView;
    this.allFormTitleTxt = allFormTitleTxt;
    this.allFormsSecondaryText = allFormsSecondaryText;
    this.formListDefaultImg = formListDefaultImg;
    this.formListImg = formListImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSurveyFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSurveyFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below rather than to the inflater; parent may be null only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.list_item_survey_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSurveyFormBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported.
    int id;
    // Labeled block: any break skips the constructor and lands at the message code with id still
    // naming the lookup that returned null.
    missingId: {
      id = R.id.all_form_title_txt;
      TextView allFormTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (allFormTitleTxt == null) {
        break missingId;
      }

      id = R.id.all_forms_secondary_text;
      TextView allFormsSecondaryText = ViewBindings.findChildViewById(rootView, id);
      if (allFormsSecondaryText == null) {
        break missingId;
      }

      id = R.id.form_list_default_img;
      ImageView formListDefaultImg = ViewBindings.findChildViewById(rootView, id);
      if (formListDefaultImg == null) {
        break missingId;
      }

      id = R.id.form_list_img;
      // findChildViewById searches the root's children and returns null on no match, which is what
      // triggers the break.
      ImageView formListImg = ViewBindings.findChildViewById(rootView, id);
      if (formListImg == null) {
        break missingId;
      }

      // Reaching here means all four lookups succeeded; the root must be a ConstraintLayout or the
      // cast throws.
      return new ListItemSurveyFormBinding((ConstraintLayout) rootView, allFormTitleTxt,
          allFormsSecondaryText, formListDefaultImg, formListImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
