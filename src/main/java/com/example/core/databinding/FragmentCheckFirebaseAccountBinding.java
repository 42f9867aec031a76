/*
 * Wraps the fragment_check_firebase_account layout, whose only referenced view is its FrameLayout
 * root, so bind does no child lookups. bind only checks for null and casts. inflate creates the
 * view detached, optionally adds it to the parent, then passes it to bind.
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

public final class FragmentCheckFirebaseAccountBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentCheckFirebaseAccountBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckFirebaseAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckFirebaseAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false, so root is the FrameLayout itself; when attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_check_firebase_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckFirebaseAccountBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast and be stored, failing only when
    // getRoot's result is used.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a FrameLayout.
    return new FragmentCheckFirebaseAccountBinding((FrameLayout) rootView);
  }
}
