/*
 * Binds an empty-folder list item: a FrameLayout root holding a CardView, an ImageView and a
 * TextView. inflate loads the layout and passes the root to bind, which looks up the three
 * children in a fixed order and either builds the binding or throws on the first one not found.
 * Callers then use getRoot() as the item view and the public fields to fill it.
 */
package com.example.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.core.R;

public final class ListItemEmptyFolderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final TextView tvDescription;

  private ListItemEmptyFolderBinding(@NonNull FrameLayout rootView, @NonNull CardView card,
      @NonNull ImageView ivBanner, @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.card = card;
    this.ivBanner = ivBanner;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemEmptyFolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemEmptyFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_empty_folder, parent, false);
    // A parent must be given when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemEmptyFolderBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing ID is reported.
    int id;
    // Lookups run card, ivBanner, tvDescription. If card and ivBanner exist but tvDescription does
    // not, id is R.id.tvDescription at the break and the message names that entry.
    missingId: {
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.ivBanner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the view passed in is not a FrameLayout.
      return new ListItemEmptyFolderBinding((FrameLayout) rootView, card, ivBanner, tvDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
