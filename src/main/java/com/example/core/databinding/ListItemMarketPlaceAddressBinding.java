/*
 * Binds the list_item_market_place_address layout, whose FrameLayout root holds one required
 * TextView, market_place_detail_address_txt. Either inflate overload ends in bind, which looks up
 * that TextView and throws if it is absent, so a returned binding always carries both references.
 */
package com.example.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.core.R;

public final class ListItemMarketPlaceAddressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView marketPlaceDetailAddressTxt;

  private ListItemMarketPlaceAddressBinding(@NonNull FrameLayout rootView,
      @NonNull TextView marketPlaceDetailAddressTxt) {
    this.rootView = rootView;
    this.marketPlaceDetailAddressTxt = marketPlaceDetailAddressTxt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMarketPlaceAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMarketPlaceAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind needs; attaching, if
    // requested, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_market_place_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMarketPlaceAddressBinding bind(@NonNull View rootView) {
    // On the first missing view the lookup stops and id names that view.
    int id;
    // With one lookup, the only exit other than the return is a missing address text, so on the
    // throw id always names market_place_detail_address_txt.
    missingId: {
      id = R.id.market_place_detail_address_txt;
      TextView marketPlaceDetailAddressTxt = ViewBindings.findChildViewById(rootView, id);
      if (marketPlaceDetailAddressTxt == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a FrameLayout.
      return new ListItemMarketPlaceAddressBinding((FrameLayout) rootView,
          marketPlaceDetailAddressTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
