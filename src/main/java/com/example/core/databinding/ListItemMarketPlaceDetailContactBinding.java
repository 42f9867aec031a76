/*
 * Binds the list_item_market_place_detail_contact layout, a FrameLayout root with one required
 * TextView, market_place_detail_contact_txt. Both inflate overloads pass the inflated root to
 * bind, which looks that TextView up and either builds the binding or throws naming the missing
 * id, so a returned binding never holds a null reference.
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

public final class ListItemMarketPlaceDetailContactBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView marketPlaceDetailContactTxt;

  private ListItemMarketPlaceDetailContactBinding(@NonNull FrameLayout rootView,
      @NonNull TextView marketPlaceDetailContactTxt) {
    this.rootView = rootView;
    this.marketPlaceDetailContactTxt = marketPlaceDetailContactTxt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMarketPlaceDetailContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMarketPlaceDetailContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout root, not the parent, reaches bind; when
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.list_item_market_place_detail_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMarketPlaceDetailContactBinding bind(@NonNull View rootView) {
    // On the first missing view the lookup stops and id names that view.
    int id;
    // Only one lookup happens, so a throw after this block always reports
    // market_place_detail_contact_txt.
    missingId: {
      id = R.id.market_place_detail_contact_txt;
      TextView marketPlaceDetailContactTxt = ViewBindings.findChildViewById(rootView, id);
      if (marketPlaceDetailContactTxt == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new ListItemMarketPlaceDetailContactBinding((FrameLayout) rootView,
          marketPlaceDetailContactTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
