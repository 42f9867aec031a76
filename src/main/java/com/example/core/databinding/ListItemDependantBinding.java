/*
 * Binds list_item_dependant, a ConstraintLayout row holding a ShapeableImageView, two TextViews,
 * an ImageView and a plain View. The inflate overloads build the view tree and always hand it to
 * bind; a caller may also pass its own view to bind. bind finds all five children before calling
 * the private constructor. A built instance therefore holds no null field; a missing id ends in an
 * exception instead.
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
import com.google.android.material.imageview.ShapeableImageView;

public final class ListItemDependantBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView dependantImgFamilyList;

  @NonNull
  public final TextView dependantLastLoginFamilyListTxt;

  @NonNull
  public final TextView dependantNameFamilyListTxt;

  @NonNull
  public final ImageView dependantNextFamilyListImg;

  /**
   * Typed as a plain View, so only View methods are reachable on it without a cast.
   */
  @NonNull
  public final View view2;

  private ListItemDependantBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView dependantImgFamilyList,
      @NonNull TextView dependantLastLoginFamilyListTxt,
      @NonNull TextView dependantNameFamilyListTxt,
      @NonNull ImageView dependantNextFamilyListImg, @NonNull View view2) {
    this.rootView = rootView;
    this.dependantImgFamilyList = dependantImgFamilyList;
    this.dependantLastLoginFamilyListTxt = dependantLastLoginFamilyListTxt;
    this.dependantNameFamilyListTxt = dependantNameFamilyListTxt;
    this.dependantNextFamilyListImg = dependantNextFamilyListImg;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDependantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDependantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params; attaching happens separately, through
    // addView, when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_dependant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDependantBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so on a break id names the view that was not found. The
    // order is image, last-login text, name text, next image, then view2. If both the name text
    // and view2 were missing, only dependant_name_family_list_txt would be reported.
    missingId: {
      id = R.id.dependant_img_family_list;
      ShapeableImageView dependantImgFamilyList = ViewBindings.findChildViewById(rootView, id);
      if (dependantImgFamilyList == null) {
        break missingId;
      }

      id = R.id.dependant_last_login_family_list_txt;
      TextView dependantLastLoginFamilyListTxt = ViewBindings.findChildViewById(rootView, id);
      if (dependantLastLoginFamilyListTxt == null) {
        break missingId;
      }

      id = R.id.dependant_name_family_list_txt;
      TextView dependantNameFamilyListTxt = ViewBindings.findChildViewById(rootView, id);
      if (dependantNameFamilyListTxt == null) {
        break missingId;
      }

      id = R.id.dependant_next_family_list_img;
      ImageView dependantNextFamilyListImg = ViewBindings.findChildViewById(rootView, id);
      if (dependantNextFamilyListImg == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new ListItemDependantBinding((ConstraintLayout) rootView, dependantImgFamilyList,
          dependantLastLoginFamilyListTxt, dependantNameFamilyListTxt, dependantNextFamilyListImg,
          view2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
