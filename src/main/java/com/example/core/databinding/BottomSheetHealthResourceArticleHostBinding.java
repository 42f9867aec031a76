/*
 * Wraps the health resource article host layout, a FrameLayout whose children are not looked up,
 * so the binding carries only its root. inflate builds the view and bind wraps it without any
 * child search.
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

public final class BottomSheetHealthResourceArticleHostBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private BottomSheetHealthResourceArticleHostBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetHealthResourceArticleHostBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetHealthResourceArticleHostBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_health_resource_article_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetHealthResourceArticleHostBinding bind(@NonNull View rootView) {
    // With no child views to find, this null check is the only validation before the cast; a root
    // that is not a FrameLayout throws ClassCastException below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BottomSheetHealthResourceArticleHostBinding((FrameLayout) rootView);
  }
}
