/*
 * Wraps the fragment_shared_by_me layout in one object that holds typed references to its root
 * LinearLayout, a progress bar, a RecyclerView and two included sub-layouts. Each sub-layout gets
 * its own binding. Callers either inflate, which builds the view tree and passes it to bind, or
 * call bind on a tree they already have. bind looks up and checks every child, so an object that
 * gets built has all of its fields set.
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

public final class FragmentSharedByMeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Made from the included no_data_layout view by its own binding's bind, so the children of that
   * view are reached through this object.
   */
  @NonNull
  public final LayoutNoDataReturnedViewBinding noDataLayout;

  @NonNull
  public final LayoutNoInternetPageBinding noInternetLayout;

  @NonNull
  public final ProgressBar sharedFileProgress;

  @NonNull
  public final RecyclerView sharedFileRecycler;

  private FragmentSharedByMeBinding(@NonNull LinearLayout rootView,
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
  public static FragmentSharedByMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent, so the root's layout params are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSharedByMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the layout's own root, which bind
    // needs; attaching happens afterwards, and parent must then be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_shared_by_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSharedByMeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first missing
    // view; e.g. if shared_file_progress is absent, both included layouts are bound, the recycler
    // lookup is skipped and the exception names that resource.
    missingId: {
      id = R.id.no_data_layout;
      View noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }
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

      // Throws ClassCastException if the given root is not a LinearLayout.
      return new FragmentSharedByMeBinding((LinearLayout) rootView, binding_noDataLayout,
          binding_noInternetLayout, sharedFileProgress, sharedFileRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
