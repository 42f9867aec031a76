/*
 * Holds the root FrameLayout and the single marketplace RecyclerView of
 * fragment_market_place_list. inflate creates the tree detached and optionally adds it to a
 * parent. bind then checks for the recycler and builds the binding, or throws a
 * NullPointerException with the resource name when it is absent.
 */
package com.example.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.example.core.R;

/**
 * Binds the list of marketplace results under a FrameLayout root.
 */
public final class FragmentMarketPlaceListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView marketPlaceRecycler;

  private FragmentMarketPlaceListBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView marketPlaceRecycler) {
    this.rootView = rootView;
    this.marketPlaceRecycler = marketPlaceRecycler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketPlaceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketPlaceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_market_place_list, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketPlaceListBinding bind(@NonNull View rootView) {
    // The ID of the last lookup is kept so a missing view can be named in the exception.
    int id;
    // With only one lookup, a break here can only mean market_place_recycler is missing.
    missingId: {
      id = R.id.market_place_recycler;
      RecyclerView marketPlaceRecycler = ViewBindings.findChildViewById(rootView, id);
      if (marketPlaceRecycler == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast with ClassCastException.
      return new FragmentMarketPlaceListBinding((FrameLayout) rootView, marketPlaceRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
