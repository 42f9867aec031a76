/*
 * Binds the fragment_upload_file_base layout, whose root is a FrameLayout. It keeps no child
 * references, only the root exposed by getRoot. inflate and bind follow the same attach and bind
 * order as the other view bindings.
 */
package com.example.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.core.R;

public final class FragmentUploadFileBaseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentUploadFileBaseBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUploadFileBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUploadFileBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_upload_file_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUploadFileBaseBinding bind(@NonNull View rootView) {
    // No child lookups dereference rootView here. Without this check, a null root would pass the
    // cast and produce a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws ClassCastException.
    return new FragmentUploadFileBaseBinding((FrameLayout) rootView);
  }
}
