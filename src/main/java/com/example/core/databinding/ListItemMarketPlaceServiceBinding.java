/*
 * Binds the list_item_market_place_service layout: a ConstraintLayout root and three required
 * TextViews found under service_listing_doc_or_org, service_listing_name and
 * service_listing_price. Both inflate overloads pass the inflated root to bind, which looks up the
 * three views in that order and passes them to the private constructor. A returned binding
 * therefore has all four references non-null, while a missing view stops bind with an exception
 * naming it.
 */
package com.example.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.core.R;

public final class ListItemMarketPlaceServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView serviceListingDocOrOrg;

  @NonNull
  public final TextView serviceListingName;

  @NonNull
  public final TextView serviceListingPrice;

  private ListItemMarketPlaceServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView serviceListingDocOrOrg, @NonNull TextView serviceListingName,
      @NonNull TextView serviceListingPrice) {
    this.rootView = rootView;
    this.serviceListingDocOrOrg = serviceListingDocOrOrg;
    this.serviceListingName = serviceListingName;
    this.serviceListingPrice = serviceListingPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMarketPlaceServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMarketPlaceServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root for bind; parent is only used for
    // layout parameters, and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_market_place_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMarketPlaceServiceBinding bind(@NonNull View rootView) {
    // On the first missing view the lookup stops and id names that view.
    int id;
    // Lookups run in a fixed order and stop at the first failure: if service_listing_name and
    // service_listing_price are both missing, only service_listing_name is reported.
    missingId: {
      id = R.id.service_listing_doc_or_org;
      TextView serviceListingDocOrOrg = ViewBindings.findChildViewById(rootView, id);
      if (serviceListingDocOrOrg == null) {
        break missingId;
      }

      id = R.id.service_listing_name;
      TextView serviceListingName = ViewBindings.findChildViewById(rootView, id);
      if (serviceListingName == null) {
        break missingId;
      }

      id = R.id.service_listing_price;
      TextView serviceListingPrice = ViewBindings.findChildViewById(rootView, id);
      if (serviceListingPrice == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new ListItemMarketPlaceServiceBinding((ConstraintLayout) rootView,
          serviceListingDocOrOrg, serviceListingName, serviceListingPrice);
    }
    // Converts the numeric id into its package:id/entry resource name, so the message reads like
    // "Missing required view with ID: com.example.core:id/service_listing_price".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
