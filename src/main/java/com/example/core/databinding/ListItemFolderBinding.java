/*
 * Binds the list_item_folder layout. Its root is a FrameLayout holding a ConstraintLayout found by
 * the folderItem ID, along with an ImageButton, an ImageView and two TextViews. Callers get an
 * instance from inflate, which builds the tree from the layout, or from bind when the view already
 * exists. Both paths end in the same ID checks, run in field order, which throw on the first
 * absent view.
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

public final class ListItemFolderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout folderItem;

  @NonNull
  public final ImageButton folderMenuImg;

  @NonNull
  public final ImageView imageFolderType;

  @NonNull
  public final TextView tvFolderDescription;

  @NonNull
  public final TextView tvFolderName;

  private ListItemFolderBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout folderItem, @NonNull ImageButton folderMenuImg,
      @NonNull ImageView imageFolderType, @NonNull TextView tvFolderDescription,
      @NonNull TextView tvFolderName) {
    this.rootView = rootView;
    this.folderItem = folderItem;
    this.folderMenuImg = folderMenuImg;
    this.imageFolderType = imageFolderType;
    this.tvFolderDescription = tvFolderDescription;
    this.tvFolderName = tvFolderName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Narrows the ViewBinding return type to FrameLayout, so callers can use the root without a
    // cast.
    return rootView;
  }

  @NonNull
  public static ListItemFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, which may be null, supplies only layout parameters here. The attach is left to
    // addView, so the returned root is this item's FrameLayout.
    View root = inflater.inflate(R.layout.list_item_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemFolderBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.folderItem;
      // folderItem is searched among the root's descendants, so it may sit at any depth below the
      // FrameLayout, but never on the root itself.
      ConstraintLayout folderItem = ViewBindings.findChildViewById(rootView, id);
      if (folderItem == null) {
        break missingId;
      }

      id = R.id.folder_menu_img;
      ImageButton folderMenuImg = ViewBindings.findChildViewById(rootView, id);
      if (folderMenuImg == null) {
        break missingId;
      }

      id = R.id.image_folder_type;
      ImageView imageFolderType = ViewBindings.findChildViewById(rootView, id);
      if (imageFolderType == null) {
        break missingId;
      }

      id = R.id.tvFolderDescription;
      TextView tvFolderDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvFolderDescription == null) {
        break missingId;
      }

      id = R.id.tvFolderName;
      TextView tvFolderName = ViewBindings.findChildViewById(rootView, id);
      if (tvFolderName == null) {
        break missingId;
      }

      return new ListItemFolderBinding((FrameLayout) rootView, folderItem, folderMenuImg,
          imageFolderType, tvFolderDescription, tvFolderName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
