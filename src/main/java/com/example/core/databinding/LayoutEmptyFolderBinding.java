/*
 * Wraps layout_empty_folder, whose LinearLayout root is also exposed as llEmpty, together with two
 * text views found by id. inflate inflates the layout unattached, adds it to the parent when
 * asked, and then calls bind. bind throws a NullPointerException naming the first text view it
 * cannot find.
 */
package com.example.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.core.R;

public final class LayoutEmptyFolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Always the same object as rootView, because it is taken from the root rather than looked up.
   */
  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final TextView tvDocumentError;

  @NonNull
  public final TextView tvDocumentError2;

  private LayoutEmptyFolderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llEmpty,
      @NonNull TextView tvDocumentError, @NonNull TextView tvDocumentError2) {
    this.rootView = rootView;
    this.llEmpty = llEmpty;
    this.tvDocumentError = tvDocumentError;
    this.tvDocumentError2 = tvDocumentError2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so that the returned view is the layout root; a null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.layout_empty_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyFolderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast instead of searched for, because findChildViewById only looks below the
      // root and could not return it.
      LinearLayout llEmpty = (LinearLayout) rootView;

      // Lookups run in order, so if both text views are missing the message names tvDocumentError.
      id = R.id.tvDocumentError;
      TextView tvDocumentError = ViewBindings.findChildViewById(rootView, id);
      if (tvDocumentError == null) {
        break missingId;
      }

      id = R.id.tvDocumentError2;
      TextView tvDocumentError2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDocumentError2 == null) {
        break missingId;
      }

      return new LayoutEmptyFolderBinding((LinearLayout) rootView, llEmpty, tvDocumentError,
          tvDocumentError2);
    }
    // Reached only through a break, with id still set to the text view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
