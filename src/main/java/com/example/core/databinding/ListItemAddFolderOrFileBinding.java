/*
 * Binds a list-item layout with a FrameLayout root containing a ConstraintLayout, a
 * ShapeableImageView and a label. inflate inflates the layout detached, adds it to the parent only
 * when asked, and passes the root to bind. bind finds the three children by id in a fixed order
 * and throws NullPointerException naming the first missing one.
 */
package com.example.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.core.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ListItemAddFolderOrFileBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A ConstraintLayout found by id under the root, not the root itself.
   */
  @NonNull
  public final ConstraintLayout btnShareAdd;

  @NonNull
  public final ShapeableImageView imageView81;

  @NonNull
  public final TextView tvLabel;

  private ListItemAddFolderOrFileBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout btnShareAdd, @NonNull ShapeableImageView imageView81,
      @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.btnShareAdd = btnShareAdd;
    this.imageView81 = imageView81;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAddFolderOrFileBinding inflate(@NonNull LayoutInflater inflater) {
    // The view comes back without a parent; attaching it is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAddFolderOrFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the item's own root; the parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.list_item_add_folder_or_file, parent, false);
    // A true flag with a null parent fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAddFolderOrFileBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // Lookups run btnShareAdd, imageView81, then tvLabel. The first null result stops the checks,
    // and that id goes into the message.
    missingId: {
      id = R.id.btnShareAdd;
      ConstraintLayout btnShareAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnShareAdd == null) {
        break missingId;
      }

      id = R.id.imageView81;
      ShapeableImageView imageView81 = ViewBindings.findChildViewById(rootView, id);
      if (imageView81 == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // The cast comes after all lookups succeed, so a root that is not a FrameLayout throws
      // ClassCastException only at this point.
      return new ListItemAddFolderOrFileBinding((FrameLayout) rootView, btnShareAdd, imageView81,
          tvLabel);
    }
    // The numeric id is turned into its resource name so the exception names the layout entry that
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
