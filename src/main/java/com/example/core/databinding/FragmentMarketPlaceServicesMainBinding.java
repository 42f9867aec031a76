/*
 * Wraps the fragment_market_place_services_main layout, whose root is a FrameLayout, and exposes
 * only that root; no child views are looked up. Both inflate overloads inflate the layout without
 * attaching it, add it to the parent only on request, and pass the root to bind, which null-checks
 * and casts it.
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

public final class FragmentMarketPlaceServicesMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentMarketPlaceServicesMainBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketPlaceServicesMainBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketPlaceServicesMainBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_market_place_services_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketPlaceServicesMainBinding bind(@NonNull View rootView) {
    // With no child lookups, this check and the cast below are the only validation; a root of
    // another class fails with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentMarketPlaceServicesMainBinding((FrameLayout) rootView);
  }
}
