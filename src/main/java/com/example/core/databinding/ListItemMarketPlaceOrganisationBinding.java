/*
 * Wraps the ConstraintLayout root of list_item_market_place_organisation; this binding exposes no
 * child views, so bind does no lookups and only checks and casts the root it is given.
 */
package com.example.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.core.R;

public final class ListItemMarketPlaceOrganisationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ListItemMarketPlaceOrganisationBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMarketPlaceOrganisationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMarketPlaceOrganisationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the layout root; when attachToParent is true, parent must
    // be non-null.
    View root = inflater.inflate(R.layout.list_item_market_place_organisation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMarketPlaceOrganisationBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would be stored and fail
    // only later, wherever getRoot is used.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if rootView is not a ConstraintLayout.
    return new ListItemMarketPlaceOrganisationBinding((ConstraintLayout) rootView);
  }
}
