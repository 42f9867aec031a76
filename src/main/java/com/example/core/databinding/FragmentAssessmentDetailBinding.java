/*
 * Binds the fragment_assessment_detail layout under a ConstraintLayout root. It exposes the
 * layout's app bar, toolbar, two TextViews, two Buttons and an ImageView as final fields. Callers
 * get an instance only through inflate or bind. inflate creates the tree and passes its root to
 * bind, which checks seven IDs in order and throws a NullPointerException naming the first one not
 * found. Every field is checked before construction, so code using an instance can treat each
 * field as present.
 */
package com.example.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.core.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentAssessmentDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout8;

  @NonNull
  public final TextView assessmentDetailTxt;

  @NonNull
  public final TextView assmentNameItem;

  @NonNull
  public final Button button5;

  @NonNull
  public final Button fillAssessmentBt;

  @NonNull
  public final ImageView imageView17;

  @NonNull
  public final MaterialToolbar topAppBar;

  /**
   * Private; bind is the only caller and passes only views it has found.
   */
  private FragmentAssessmentDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout8, @NonNull TextView assessmentDetailTxt,
      @NonNull TextView assmentNameItem, @NonNull Button button5, @NonNull Button fillAssessmentBt,
      @NonNull ImageView imageView17, @NonNull MaterialToolbar topAppBar) {
    this.rootView = rootView;
    this.appBarLayout8 = appBarLayout8;
    this.assessmentDetailTxt = assessmentDetailTxt;
    this.assmentNameItem = assmentNameItem;
    this.button5 = button5;
    this.fillAssessmentBt = fillAssessmentBt;
    this.imageView17 = imageView17;
    this.topAppBar = topAppBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssessmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the result is a detached view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssessmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view by hand afterwards, so root is this layout's
    // own top view rather than the parent.
    View root = inflater.inflate(R.layout.fragment_assessment_detail, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssessmentDetailBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id naming that view; the code after the block turns it into
    // the exception message.
    missingId: {
      id = R.id.appBarLayout8;
      AppBarLayout appBarLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout8 == null) {
        break missingId;
      }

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

      id = R.id.button5;
      // The declared type drives the cast on findChildViewById's result; if the view with this ID
      // is not a Button, the assignment fails with ClassCastException.
      Button button5 = ViewBindings.findChildViewById(rootView, id);
      if (button5 == null) {
        break missingId;
      }

      id = R.id.fill_assessment_bt;
      Button fillAssessmentBt = ViewBindings.findChildViewById(rootView, id);
      if (fillAssessmentBt == null) {
        break missingId;
      }

      id = R.id.imageView17;
      ImageView imageView17 = ViewBindings.findChildViewById(rootView, id);
      if (imageView17 == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      // Casting to ConstraintLayout throws ClassCastException if the root passed in is a different
      // view type.
      return new FragmentAssessmentDetailBinding((ConstraintLayout) rootView, appBarLayout8,
          assessmentDetailTxt, assmentNameItem, button5, fillAssessmentBt, imageView17, topAppBar);
    }
    // Resolves the failing numeric ID to its resource name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
