/*
 * Binds the list_item_full_address layout, whose root is a LinearLayout holding four TextViews, a
 * FrameLayout and a Google Maps MapView. Both inflate overloads build the tree and pass it to
 * bind. bind finds the six views by ID in declaration order and returns a binding only when every
 * one exists; otherwise it throws naming the first missing ID. Binding only looks the MapView up,
 * and nothing here calls its lifecycle methods.
 */
package com.example.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.core.R;
import com.google.android.gms.maps.MapView;

public final class ListItemFullAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fullAddressBuildingTxt;

  @NonNull
  public final TextView fullAddressCountryTxt;

  /**
   * Typed as the Maps library MapView, so the lookup under full_address_map fails with
   * ClassCastException if the layout puts a different view class there.
   */
  @NonNull
  public final MapView fullAddressMap;

  @NonNull
  public final FrameLayout fullAddressMapGroup;

  @NonNull
  public final TextView fullAddressStreetTxt;

  @NonNull
  public final TextView fullAddressTownTxt;

  private ListItemFullAddressBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fullAddressBuildingTxt, @NonNull TextView fullAddressCountryTxt,
      @NonNull MapView fullAddressMap, @NonNull FrameLayout fullAddressMapGroup,
      @NonNull TextView fullAddressStreetTxt, @NonNull TextView fullAddressTownTxt) {
    this.rootView = rootView;
    this.fullAddressBuildingTxt = fullAddressBuildingTxt;
    this.fullAddressCountryTxt = fullAddressCountryTxt;
    this.fullAddressMap = fullAddressMap;
    this.fullAddressMapGroup = fullAddressMapGroup;
    this.fullAddressStreetTxt = fullAddressStreetTxt;
    this.fullAddressTownTxt = fullAddressTownTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received and cast.
    return rootView;
  }

  @NonNull
  public static ListItemFullAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFullAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the inflater returns this item's LinearLayout. When
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.list_item_full_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemFullAddressBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.full_address_building_txt;
      TextView fullAddressBuildingTxt = ViewBindings.findChildViewById(rootView, id);
      if (fullAddressBuildingTxt == null) {
        break missingId;
      }

      id = R.id.full_address_country_txt;
      TextView fullAddressCountryTxt = ViewBindings.findChildViewById(rootView, id);
      if (fullAddressCountryTxt == null) {
        break missingId;
      }

      id = R.id.full_address_map;
      // The map view is looked up before full_address_map_group, so if both are missing, the
      // exception names full_address_map.
      MapView fullAddressMap = ViewBindings.findChildViewById(rootView, id);
      if (fullAddressMap == null) {
        break missingId;
      }

      id = R.id.full_address_map_group;
      FrameLayout fullAddressMapGroup = ViewBindings.findChildViewById(rootView, id);
      if (fullAddressMapGroup == null) {
        break missingId;
      }

      id = R.id.full_address_street_txt;
      TextView fullAddressStreetTxt = ViewBindings.findChildViewById(rootView, id);
      if (fullAddressStreetTxt == null) {
        break missingId;
      }

      id = R.id.full_address_town_txt;
      TextView fullAddressTownTxt = ViewBindings.findChildViewById(rootView, id);
      if (fullAddressTownTxt == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; none of the checks above look at the root's own
      // class.
      return new ListItemFullAddressBinding((LinearLayout) rootView, fullAddressBuildingTxt,
          fullAddressCountryTxt, fullAddressMap, fullAddressMapGroup, fullAddressStreetTxt,
          fullAddressTownTxt);
    }
    // Turns the numeric ID left in id into its resource name for the message. For example, it ends
    // in full_address_town_txt when that TextView is the only one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
