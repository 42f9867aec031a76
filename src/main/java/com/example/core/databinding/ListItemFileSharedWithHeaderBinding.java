/*
 * Binds the list_item_file_shared_with_header layout, whose root is a ConstraintLayout, to two
 * required child views. inflate creates the view tree and hands it to bind. bind finds imageView72
 * and then textView114 by ID and throws on the first one absent, so a returned binding never holds
 * a null field.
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

public final class ListItemFileSharedWithHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView72;

  @NonNull
  public final TextView textView114;

  private ListItemFileSharedWithHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView72, @NonNull TextView textView114) {
    this.rootView = rootView;
    this.imageView72 = imageView72;
    this.textView114 = textView114;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemFileSharedWithHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFileSharedWithHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach is done by addView below rather than by the inflater, so the binding is built
    // from the item's own root. Setting attachToParent to true needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_file_shared_with_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemFileSharedWithHeaderBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // If imageView72 is missing, textView114 is never looked up, and id still names imageView72
    // when control leaves the block.
    missingId: {
      id = R.id.imageView72;
      ImageView imageView72 = ViewBindings.findChildViewById(rootView, id);
      if (imageView72 == null) {
        break missingId;
      }

      id = R.id.textView114;
      TextView textView114 = ViewBindings.findChildViewById(rootView, id);
      if (textView114 == null) {
        break missingId;
      }

      return new ListItemFileSharedWithHeaderBinding((ConstraintLayout) rootView, imageView72,
          textView114);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
