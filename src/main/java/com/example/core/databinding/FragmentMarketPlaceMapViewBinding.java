/*
 * Binds the map screen of marketplace results: a CoordinatorLayout root holding a MapView and a
 * LinearLayout sheet with a header TextView and a results RecyclerView. Callers use inflate, which
 * defers to bind. bind looks up the four children in a fixed order and either returns a complete
 * binding or throws on the first missing one, so no field is ever null.
 */
package com.example.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.example.core.R;
import com.google.android.gms.maps.MapView;

/**
 * Binds the map of marketplace results with its listing bottom sheet (listingBs carries a BottomSheetBehavior).
 */
public final class FragmentMarketPlaceMapViewBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout, so bind rejects any other root type with a ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout listingBs;

  @NonNull
  public final TextView listingHeader;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final RecyclerView marketPlaceDataRecycler;

  private FragmentMarketPlaceMapViewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout listingBs,
      @NonNull TextView listingHeader,
      @NonNull MapView mapView,
      @NonNull RecyclerView marketPlaceDataRecycler) {
    this.rootView = rootView;
    this.listingBs = listingBs;
    this.listingHeader = listingHeader;
    this.mapView = mapView;
    this.marketPlaceDataRecycler = marketPlaceDataRecycler;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketPlaceMapViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketPlaceMapViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned root is the CoordinatorLayout; the parent only supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.fragment_market_place_map_view, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketPlaceMapViewBinding bind(@NonNull View rootView) {
    // The ID of the last lookup is kept so a missing view can be named in the exception.
    int id;
    // The lookup order decides which ID is reported. If both listing_header and mapView are
    // absent, listing_header is named because it is checked first.
    missingId: {
      id = R.id.listing_bs;
      LinearLayout listingBs = ViewBindings.findChildViewById(rootView, id);
      if (listingBs == null) {
        break missingId;
      }

      id = R.id.listing_header;
      TextView listingHeader = ViewBindings.findChildViewById(rootView, id);
      if (listingHeader == null) {
        break missingId;
      }

      id = R.id.mapView;
      // Only the reference is kept; no MapView lifecycle forwarding happens in this class.
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.market_place_data_recycler;
      RecyclerView marketPlaceDataRecycler = ViewBindings.findChildViewById(rootView, id);
      if (marketPlaceDataRecycler == null) {
        break missingId;
      }

      return new FragmentMarketPlaceMapViewBinding((CoordinatorLayout) rootView, listingBs, listingHeader, mapView, marketPlaceDataRecycler);
    }
    // id still holds the last ID tried, which is the missing one; its resource name is appended to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
