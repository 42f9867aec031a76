/*
 * Wraps the fragment_shared_with_me layout in typed references to its root LinearLayout, a
 * progress bar, a RecyclerView, and the bindings of two included pages, one for no data and one
 * for no internet. Both inflate overloads end in bind. bind checks each required child in turn and
 * gives back a complete object. If a child is missing, it throws and names the first absent id.
 */
package com.example.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.core.R;

public final class FragmentSharedWithMeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The included no_data_layout view wrapped by its own binding, so its inner views are typed too.
   */
  @NonNull
  public final LayoutNoDataReturnedViewBinding noDataLayout;

  @NonNull
  public final LayoutNoInternetPageBinding noInternetLayout;

  @NonNull
  public final ProgressBar sharedFileProgress;

  @NonNull
  public final RecyclerView sharedFileRecycler;

  private FragmentSharedWithMeBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutNoDataReturnedViewBinding noDataLayout,
      @NonNull LayoutNoInternetPageBinding noInternetLayout,
      @NonNull ProgressBar sharedFileProgress, @NonNull RecyclerView sharedFileRecycler) {
    this.rootView = rootView;
    this.noDataLayout = noDataLayout;
    this.noInternetLayout = noInternetLayout;
    this.sharedFileProgress = sharedFileProgress;
    this.sharedFileRecycler = sharedFileRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSharedWithMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is a free-standing tree that the caller must add to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSharedWithMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater take layout params from it but still
    // return the inflated root; when attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.fragment_shared_with_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSharedWithMeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is reassigned before each search, so after a break it holds the view that failed; e.g. a
    // tree that lacks only shared_file_recycler gets through the first three checks and then
    // reports that resource name.
    missingId: {
      id = R.id.no_data_layout;
      View noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }
      // The included view is bound right after it is found, so a failure inside the nested bind
      // surfaces before any later view is checked.
      LayoutNoDataReturnedViewBinding binding_noDataLayout = LayoutNoDataReturnedViewBinding.bind(noDataLayout);

      id = R.id.no_internet_layout;
      View noInternetLayout = ViewBindings.findChildViewById(rootView, id);
      if (noInternetLayout == null) {
        break missingId;
      }
      LayoutNoInternetPageBinding binding_noInternetLayout = LayoutNoInternetPageBinding.bind(noInternetLayout);

      id = R.id.shared_file_progress;
      ProgressBar sharedFileProgress = ViewBindings.findChildViewById(rootView, id);
      if (sharedFileProgress == null) {
        break missingId;
      }

      id = R.id.shared_file_recycler;
      RecyclerView sharedFileRecycler = ViewBindings.findChildViewById(rootView, id);
      if (sharedFileRecycler == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout, else the cast throws ClassCastException.
      return new FragmentSharedWithMeBinding((LinearLayout) rootView, binding_noDataLayout,
          binding_noInternetLayout, sharedFileProgress, sharedFileRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
