/*
 * Wraps the fragment_marketplace_all_services layout, whose root is a ConstraintLayout, and holds
 * final references to three of its views: a RecyclerView, a ProgressBar and a TextView. Both
 * inflate overloads inflate the layout and pass its root to bind. bind looks up the three views in
 * order and either builds the instance or throws, naming the first missing ID.
 */
package com.example.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.core.R;

public final class FragmentMarketplaceAllServicesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView allServicesRecyclerview;

  @NonNull
  public final ProgressBar progressBar3;

  @NonNull
  public final TextView textView50;

  /**
   * Private, so instances come only from bind, after all three views were found.
   */
  private FragmentMarketplaceAllServicesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView allServicesRecyclerview, @NonNull ProgressBar progressBar3,
      @NonNull TextView textView50) {
    this.rootView = rootView;
    this.allServicesRecyclerview = allServicesRecyclerview;
    this.progressBar3 = progressBar3;
    this.textView50 = textView50;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketplaceAllServicesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the layout's root, not parent, is handed to bind; when
   * attachToParent is true, parent must be non-null for addView.
   */
  @NonNull
  public static FragmentMarketplaceAllServicesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_marketplace_all_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketplaceAllServicesBinding bind(@NonNull View rootView) {
    // The ID of the last lookup is kept so a missing view can be named in the exception.
    int id;
    // A null lookup leaves this block with id set to the failing ID. For example, if progressBar3
    // is missing, the RecyclerView found first is discarded and the message names progressBar3,
    // while textView50 is never checked.
    missingId: {
      id = R.id.all_services_recyclerview;
      RecyclerView allServicesRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (allServicesRecyclerview == null) {
        break missingId;
      }

      id = R.id.progressBar3;
      ProgressBar progressBar3 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar3 == null) {
        break missingId;
      }

      id = R.id.textView50;
      TextView textView50 = ViewBindings.findChildViewById(rootView, id);
      if (textView50 == null) {
        break missingId;
      }

      return new FragmentMarketplaceAllServicesBinding((ConstraintLayout) rootView,
          allServicesRecyclerview, progressBar3, textView50);
    }
    // getResourceName renders the failed ID as its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
