/*
 * Wraps a layout whose top-level view is itself an EditText, so no child lookup is needed; inflate
 * creates the view from the layout and hands it to bind, which casts it and builds the holder.
 */
package com.example.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.core.R;

public final class ListItemShareWithEditTextBinding implements ViewBinding {
  @NonNull
  private final EditText rootView;

  @NonNull
  public final EditText shareWithEt;

  private ListItemShareWithEditTextBinding(@NonNull EditText rootView,
      @NonNull EditText shareWithEt) {
    this.rootView = rootView;
    this.shareWithEt = shareWithEt;
  }

  @Override
  @NonNull
  public EditText getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemShareWithEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemShareWithEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so parent only supplies layout parameters;
    // attachment happens below.
    View root = inflater.inflate(R.layout.list_item_share_with_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemShareWithEditTextBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is also the exposed field, so shareWithEt and getRoot() return the same EditText; a
    // root of another view type fails this cast with ClassCastException.
    EditText shareWithEt = (EditText) rootView;

    return new ListItemShareWithEditTextBinding((EditText) rootView, shareWithEt);
  }
}
