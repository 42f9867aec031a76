/*
 * Binds the list_item_file_upload_bulk layout: a ConstraintLayout root with two ImageViews and two
 * TextViews, held in final public fields. The inflate overloads create the tree, optionally add it
 * to a parent, and pass it to bind. bind checks remove_file_img, res_file_title, res_image_file
 * and res_modified_date_file_dir_limited in that order. It either returns a full binding or throws
 * naming the first ID not found.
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

public final class ListItemFileUploadBulkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView removeFileImg;

  @NonNull
  public final TextView resFileTitle;

  @NonNull
  public final ImageView resImageFile;

  @NonNull
  public final TextView resModifiedDateFileDirLimited;

  private ListItemFileUploadBulkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView removeFileImg, @NonNull TextView resFileTitle,
      @NonNull ImageView resImageFile, @NonNull TextView resModifiedDateFileDirLimited) {
    this.rootView = rootView;
    this.removeFileImg = removeFileImg;
    this.resFileTitle = resFileTitle;
    this.resImageFile = resImageFile;
    this.resModifiedDateFileDirLimited = resModifiedDateFileDirLimited;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemFileUploadBulkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFileUploadBulkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag stops the inflater from attaching the view. If a parent is given, it only
    // shapes the layout parameters, and addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.list_item_file_upload_bulk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemFileUploadBulkBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // findChildViewById is generic and does not check the view's class. A view with the right ID
    // but the wrong class fails only at the typed assignment, with a ClassCastException.
    missingId: {
      id = R.id.remove_file_img;
      ImageView removeFileImg = ViewBindings.findChildViewById(rootView, id);
      if (removeFileImg == null) {
        break missingId;
      }

      id = R.id.res_file_title;
      TextView resFileTitle = ViewBindings.findChildViewById(rootView, id);
      if (resFileTitle == null) {
        break missingId;
      }

      id = R.id.res_image_file;
      ImageView resImageFile = ViewBindings.findChildViewById(rootView, id);
      if (resImageFile == null) {
        break missingId;
      }

      id = R.id.res_modified_date_file_dir_limited;
      TextView resModifiedDateFileDirLimited = ViewBindings.findChildViewById(rootView, id);
      if (resModifiedDateFileDirLimited == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null; the root cast requires a
      // ConstraintLayout root.
      return new ListItemFileUploadBulkBinding((ConstraintLayout) rootView, removeFileImg,
          resFileTitle, resImageFile, resModifiedDateFileDirLimited);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
