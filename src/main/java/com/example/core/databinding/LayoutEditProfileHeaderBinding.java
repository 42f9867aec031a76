/*
 * Wraps layout_edit_profile_header, whose root is cast to ConstraintLayout, and exposes two text
 * views and two image views found by id. inflate inflates the layout without attaching it, adds
 * the root to the parent when asked, and then hands the root to bind. bind looks up each required
 * child in turn and either builds the binding or throws for the first view it cannot find, naming
 * that view's resource.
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

public final class LayoutEditProfileHeaderBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot with the layout's root type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView editProfileHeaderSubtitleTxt;

  @NonNull
  public final TextView editProfileHeaderTitleTxt;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView ivBanner;

  private LayoutEditProfileHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView editProfileHeaderSubtitleTxt, @NonNull TextView editProfileHeaderTitleTxt,
      @NonNull ImageView imageView2, @NonNull ImageView ivBanner) {
    this.rootView = rootView;
    this.editProfileHeaderSubtitleTxt = editProfileHeaderSubtitleTxt;
    this.editProfileHeaderTitleTxt = editProfileHeaderTitleTxt;
    this.imageView2 = imageView2;
    this.ivBanner = ivBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEditProfileHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view gets no layout parameters from a container and is left for the
    // caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so that it returns the layout's own root rather
    // than the parent; the root is then added by hand. If attachToParent is true while parent is
    // null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_edit_profile_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEditProfileHeaderBinding bind(@NonNull View rootView) {
    // id always holds the id being searched for, so after a break it names the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.edit_profile_header_subtitle_txt;
      // findChildViewById searches below rootView, not rootView itself, and returns null when
      // nothing matches.
      TextView editProfileHeaderSubtitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (editProfileHeaderSubtitleTxt == null) {
        break missingId;
      }

      id = R.id.edit_profile_header_title_txt;
      TextView editProfileHeaderTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (editProfileHeaderTitleTxt == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.ivBanner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      // A root view of another type fails here with ClassCastException.
      return new LayoutEditProfileHeaderBinding((ConstraintLayout) rootView,
          editProfileHeaderSubtitleTxt, editProfileHeaderTitleTxt, imageView2, ivBanner);
    }
    // getResourceName gives the full resource name for the message; for example, a missing title
    // text reports a name ending in edit_profile_header_title_txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
