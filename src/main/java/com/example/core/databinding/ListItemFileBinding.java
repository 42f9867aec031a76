/*
 * Binds a file list item: a FrameLayout root over seven required children, namely the
 * ConstraintLayout countryRoot, two ImageViews, an ImageButton, two TextViews and a plain View.
 * inflate loads list_item_file and forwards the root to bind. bind resolves each child by ID in
 * declaration order. It either returns a binding that holds all seven or throws a
 * NullPointerException naming the first ID it could not find.
 */
package com.example.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.core.R;

public final class ListItemFileBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is an ImageButton rather than an ImageView, and bind's typed assignment throws
   * ClassCastException if the view under btnDocImageMenu is of another class.
   */
  @NonNull
  public final ImageButton btnDocImageMenu;

  @NonNull
  public final ConstraintLayout countryRoot;

  @NonNull
  public final ImageView ivDocIcon;

  @NonNull
  public final ImageView ivDocImage;

  @NonNull
  public final TextView tvDescriptionImage;

  @NonNull
  public final TextView tvTitleImage;

  /**
   * Plain View, so the lookup accepts any view class under R.id.view.
   */
  @NonNull
  public final View view;

  private ListItemFileBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton btnDocImageMenu, @NonNull ConstraintLayout countryRoot,
      @NonNull ImageView ivDocIcon, @NonNull ImageView ivDocImage,
      @NonNull TextView tvDescriptionImage, @NonNull TextView tvTitleImage, @NonNull View view) {
    this.rootView = rootView;
    this.btnDocImageMenu = btnDocImageMenu;
    this.countryRoot = countryRoot;
    this.ivDocIcon = ivDocIcon;
    this.ivDocImage = ivDocImage;
    this.tvDescriptionImage = tvDescriptionImage;
    this.tvTitleImage = tvTitleImage;
    this.view = view;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root's layout_ attributes have no
    // parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here so that inflate returns the layout root itself; attachToParent only
    // decides the addView below.
    View root = inflater.inflate(R.layout.list_item_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemFileBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing ID is reported.
    int id;
    // Order matters only for the message: with ivDocImage and view both missing, the break happens
    // at ivDocImage, and tvDescriptionImage onward are never looked up.
    missingId: {
      id = R.id.btnDocImageMenu;
      ImageButton btnDocImageMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnDocImageMenu == null) {
        break missingId;
      }

      id = R.id.country_root;
      ConstraintLayout countryRoot = ViewBindings.findChildViewById(rootView, id);
      if (countryRoot == null) {
        break missingId;
      }

      id = R.id.ivDocIcon;
      ImageView ivDocIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDocIcon == null) {
        break missingId;
      }

      id = R.id.ivDocImage;
      ImageView ivDocImage = ViewBindings.findChildViewById(rootView, id);
      if (ivDocImage == null) {
        break missingId;
      }

      id = R.id.tvDescriptionImage;
      TextView tvDescriptionImage = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionImage == null) {
        break missingId;
      }

      id = R.id.tvTitleImage;
      TextView tvTitleImage = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleImage == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so bind must be given a view of that class.
      return new ListItemFileBinding((FrameLayout) rootView, btnDocImageMenu, countryRoot,
          ivDocIcon, ivDocImage, tvDescriptionImage, tvTitleImage, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
