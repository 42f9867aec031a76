/*
 * Binds the four child views of R.layout.list_item_location_recom (an image, two text views and a
 * plain View) under a ConstraintLayout root. inflate produces the tree and optionally attaches it
 * to a parent. bind finds each view by ID and returns an instance only when all four exist;
 * otherwise it throws an exception naming the first one missing.
 */
package com.example.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.core.R;

public final class ListItemLocationRecomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final TextView locPrimaryTxt;

  @NonNull
  public final TextView locSecondaryTxt;

  @NonNull
  public final View view12;

  /**
   * Called only from bind, once every lookup has succeeded.
   */
  private ListItemLocationRecomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView6, @NonNull TextView locPrimaryTxt,
      @NonNull TextView locSecondaryTxt, @NonNull View view12) {
    this.rootView = rootView;
    this.imageView6 = imageView6;
    this.locPrimaryTxt = locPrimaryTxt;
    this.locSecondaryTxt = locSecondaryTxt;
    this.view12 = view12;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLocationRecomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLocationRecomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the item's own root comes back. Adding it to parent below requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.list_item_location_recom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLocationRecomBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be reported by name.
    int id;
    // A null lookup breaks to the throw with id left at that lookup. Checks run from imageView6 to
    // view12, so imageView6 is the one named if several views are missing.
    missingId: {
      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.loc_primary_txt;
      TextView locPrimaryTxt = ViewBindings.findChildViewById(rootView, id);
      if (locPrimaryTxt == null) {
        break missingId;
      }

      id = R.id.loc_secondary_txt;
      TextView locSecondaryTxt = ViewBindings.findChildViewById(rootView, id);
      if (locSecondaryTxt == null) {
        break missingId;
      }

      id = R.id.view12;
      View view12 = ViewBindings.findChildViewById(rootView, id);
      if (view12 == null) {
        break missingId;
      }

      // Casting to ConstraintLayout assumes that is the layout's root type; otherwise
      // ClassCastException is thrown here.
      return new ListItemLocationRecomBinding((ConstraintLayout) rootView, imageView6,
          locPrimaryTxt, locSecondaryTxt, view12);
    }
    // The message names the missing view by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
