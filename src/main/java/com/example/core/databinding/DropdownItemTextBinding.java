/*
 * Binds a layout whose root is itself a single TextView, so no child lookup is needed. bind casts
 * the root and uses it for both rootView and locationTxt, and getRoot returns that same view.
 */
package com.example.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.core.R;

public final class DropdownItemTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView locationTxt;

  private DropdownItemTextBinding(@NonNull TextView rootView, @NonNull TextView locationTxt) {
    this.rootView = rootView;
    this.locationTxt = locationTxt;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DropdownItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DropdownItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dropdown_item_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DropdownItemTextBinding bind(@NonNull View rootView) {
    // The explicit check is needed because @NonNull is not enforced at runtime; a null argument
    // gets a NullPointerException naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // locationTxt and rootView are the same object; a root that is not a TextView throws
    // ClassCastException here.
    TextView locationTxt = (TextView) rootView;

    return new DropdownItemTextBinding((TextView) rootView, locationTxt);
  }
}
