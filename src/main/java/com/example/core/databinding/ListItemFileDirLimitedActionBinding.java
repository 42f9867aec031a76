/*
 * Binds a resource row: a ConstraintLayout root holding the ImageViews moreResDirLimited and
 * resImageFileDirLimited and the TextViews resModifiedDateFileDirLimited and
 * resNameFileDirLimited. inflate creates the views from list_item_file_dir_limited_action, and
 * bind resolves the four children in that order. A binding therefore exists only when the layout
 * holds all of them with matching types. getRoot() returns the ConstraintLayout that bind was
 * given.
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

public final class ListItemFileDirLimitedActionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView moreResDirLimited;

  @NonNull
  public final ImageView resImageFileDirLimited;

  @NonNull
  public final TextView resModifiedDateFileDirLimited;

  @NonNull
  public final TextView resNameFileDirLimited;

  private ListItemFileDirLimitedActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView moreResDirLimited, @NonNull ImageView resImageFileDirLimited,
      @NonNull TextView resModifiedDateFileDirLimited, @NonNull TextView resNameFileDirLimited) {
    this.rootView = rootView;
    this.moreResDirLimited = moreResDirLimited;
    this.resImageFileDirLimited = resImageFileDirLimited;
    this.resModifiedDateFileDirLimited = resModifiedDateFileDirLimited;
    this.resNameFileDirLimited = resNameFileDirLimited;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemFileDirLimitedActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate with no parent and no attaching, which leaves the caller to add the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFileDirLimitedActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent serves only for layout parameters; passing false keeps the returned view as
    // the row's own root instead of the parent.
    View root = inflater.inflate(R.layout.list_item_file_dir_limited_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemFileDirLimitedActionBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing ID is reported.
    int id;
    // Each step sets id before searching. With only res_name_file_dir_limited absent, the first
    // three lookups succeed, id ends as R.id.res_name_file_dir_limited, and the message names it.
    missingId: {
      id = R.id.more_res_dir_limited;
      ImageView moreResDirLimited = ViewBindings.findChildViewById(rootView, id);
      if (moreResDirLimited == null) {
        break missingId;
      }

      id = R.id.res_image_file_dir_limited;
      ImageView resImageFileDirLimited = ViewBindings.findChildViewById(rootView, id);
      if (resImageFileDirLimited == null) {
        break missingId;
      }

      id = R.id.res_modified_date_file_dir_limited;
      TextView resModifiedDateFileDirLimited = ViewBindings.findChildViewById(rootView, id);
      if (resModifiedDateFileDirLimited == null) {
        break missingId;
      }

      id = R.id.res_name_file_dir_limited;
      TextView resNameFileDirLimited = ViewBindings.findChildViewById(rootView, id);
      if (resNameFileDirLimited == null) {
        break missingId;
      }

      return new ListItemFileDirLimitedActionBinding((ConstraintLayout) rootView,
          moreResDirLimited, resImageFileDirLimited, resModifiedDateFileDirLimited,
          resNameFileDirLimited);
    }
    // Runs only after a break, so id is always a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
