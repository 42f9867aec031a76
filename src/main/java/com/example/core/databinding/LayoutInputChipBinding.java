/*
 * Wraps layout_input_chip, whose whole layout is a single material Chip, so the binding holds only
 * that root. inflate inflates the chip unattached, adds it to the parent when asked, and passes it
 * to bind, which checks for null and casts.
 */
package com.example.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.core.R;
import com.google.android.material.chip.Chip;

public final class LayoutInputChipBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  private LayoutInputChipBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInputChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInputChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so that root is the chip itself; a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.layout_input_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInputChipBinding bind(@NonNull View rootView) {
    // There are no child lookups, so this explicit check is the only null guard. A view that is
    // not a Chip fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutInputChipBinding((Chip) rootView);
  }
}
