/*
 * Binds the views of the fragment_profile_prescription_all layout to typed fields, so callers
 * reach the add button, recycler, app bar, toolbar, progress bar and two included sub-layouts
 * without doing their own lookups. Both inflate overloads build the view tree from the layout
 * resource and hand its root to bind. bind looks up each required child by ID in a fixed order. It
 * then either builds the instance or throws, naming the first ID it could not find. Every field is
 * final, and getRoot returns the ConstraintLayout that bind received.
 */
package com.example.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.core.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentProfilePrescriptionAllBinding implements ViewBinding {
  /**
   * Top element of the layout, cast from the View given to bind; it is private and reached only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton addNewFab;

  @NonNull
  public final RecyclerView allPrescriptionRecycler;

  @NonNull
  public final AppBarLayout appBarLayout8;

  /**
   * Holds the included layout's own binding rather than a raw View, so its children are reached as
   * members of this field.
   */
  @NonNull
  public final LayoutNoDataReturnedViewBinding noDataLayout;

  @NonNull
  public final LayoutNoInternetPageBinding noInternetLayout;

  @NonNull
  public final ProgressBar profileProgress;

  @NonNull
  public final MaterialToolbar topAppBar;

  private FragmentProfilePrescriptionAllBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton addNewFab, @NonNull RecyclerView allPrescriptionRecycler,
      @NonNull AppBarLayout appBarLayout8, @NonNull LayoutNoDataReturnedViewBinding noDataLayout,
      @NonNull LayoutNoInternetPageBinding noInternetLayout, @NonNull ProgressBar profileProgress,
      @NonNull MaterialToolbar topAppBar) {
    this.rootView = rootView;
    this.addNewFab = addNewFab;
    this.allPrescriptionRecycler = allPrescriptionRecycler;
    this.appBarLayout8 = appBarLayout8;
    this.noDataLayout = noDataLayout;
    this.noInternetLayout = noInternetLayout;
    this.profileProgress = profileProgress;
    this.topAppBar = topAppBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfilePrescriptionAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned tree is detached and its root's layout params are
    // not generated from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfilePrescriptionAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true, so inflate returns the
    // layout root itself rather than the parent. The parent is still used to create layout params,
    // and attaching happens by hand below.
    View root = inflater.inflate(R.layout.fragment_profile_prescription_all, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfilePrescriptionAllBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID of the lookup
    // that failed, which the message below names.
    int id;
    // Each lookup breaks out of this block on a null result, so reaching the return means all
    // seven required views were found.
    missingId: {
      id = R.id.add_new_fab;
      FloatingActionButton addNewFab = ViewBindings.findChildViewById(rootView, id);
      if (addNewFab == null) {
        break missingId;
      }

      id = R.id.all_prescription_recycler;
      RecyclerView allPrescriptionRecycler = ViewBindings.findChildViewById(rootView, id);
      if (allPrescriptionRecycler == null) {
        break missingId;
      }

      id = R.id.appBarLayout8;
      AppBarLayout appBarLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout8 == null) {
        break missingId;
      }

      id = R.id.no_data_layout;
      View noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }
      // The found view is wrapped in the included layout's own binding before the next lookup
      // runs.
      LayoutNoDataReturnedViewBinding binding_noDataLayout = LayoutNoDataReturnedViewBinding.bind(noDataLayout);

      id = R.id.no_internet_layout;
      View noInternetLayout = ViewBindings.findChildViewById(rootView, id);
      if (noInternetLayout == null) {
        break missingId;
      }
      LayoutNoInternetPageBinding binding_noInternetLayout = LayoutNoInternetPageBinding.bind(noInternetLayout);

      id = R.id.profile_progress;
      ProgressBar profileProgress = ViewBindings.findChildViewById(rootView, id);
      if (profileProgress == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      // The cast assumes the view given to bind is a ConstraintLayout; any other root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new FragmentProfilePrescriptionAllBinding((ConstraintLayout) rootView, addNewFab,
          allPrescriptionRecycler, appBarLayout8, binding_noDataLayout, binding_noInternetLayout,
          profileProgress, topAppBar);
    }
    // getResourceName turns the numeric ID into its full resource name. For example, if the
    // toolbar is absent, the message ends with id/topAppBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
