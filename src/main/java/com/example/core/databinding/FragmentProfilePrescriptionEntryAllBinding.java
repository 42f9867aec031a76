/*
 * Binds the views of the fragment_profile_prescription_entry_all layout to typed fields: an add
 * button, a recycler for entries, the app bar and toolbar, a progress bar, and two included
 * layouts each wrapped in its own binding. Callers get an instance from one of the inflate
 * overloads, which build the view tree and pass its root to bind, or call bind directly on a tree
 * they already have. bind resolves each required child by ID in a fixed order. If every child is
 * present it returns a new instance; otherwise it throws, naming the first ID it could not find.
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

public final class FragmentProfilePrescriptionEntryAllBinding implements ViewBinding {
  /**
   * Root of the layout, cast from the View passed to bind and reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton addNewFab;

  @NonNull
  public final RecyclerView allPrescriptionEntriesRecycler;

  @NonNull
  public final AppBarLayout appBarLayout8;

  /**
   * Binding object for the included no-data layout, not the raw included view.
   */
  @NonNull
  public final LayoutNoDataReturnedViewBinding noDataLayout;

  /**
   * Binding object for the included no-internet layout; its child views are members of this field.
   */
  @NonNull
  public final LayoutNoInternetPageBinding noInternetLayout;

  @NonNull
  public final ProgressBar profileProgress;

  @NonNull
  public final MaterialToolbar topAppBar;

  private FragmentProfilePrescriptionEntryAllBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton addNewFab,
      @NonNull RecyclerView allPrescriptionEntriesRecycler, @NonNull AppBarLayout appBarLayout8,
      @NonNull LayoutNoDataReturnedViewBinding noDataLayout,
      @NonNull LayoutNoInternetPageBinding noInternetLayout, @NonNull ProgressBar profileProgress,
      @NonNull MaterialToolbar topAppBar) {
    this.rootView = rootView;
    this.addNewFab = addNewFab;
    this.allPrescriptionEntriesRecycler = allPrescriptionEntriesRecycler;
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
  public static FragmentProfilePrescriptionEntryAllBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller receives a detached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfilePrescriptionEntryAllBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot keeps the return value as the layout root instead of the
    // parent. The parent, when given, still determines the generated layout params.
    View root = inflater.inflate(R.layout.fragment_profile_prescription_entry_all, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfilePrescriptionEntryAllBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup; after a break it names the view that was missing.
    int id;
    // Any null lookup jumps past the return to the exception below, so construction only happens
    // when all seven views were found.
    missingId: {
      id = R.id.add_new_fab;
      FloatingActionButton addNewFab = ViewBindings.findChildViewById(rootView, id);
      if (addNewFab == null) {
        break missingId;
      }

      id = R.id.all_prescription_entries_recycler;
      RecyclerView allPrescriptionEntriesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (allPrescriptionEntriesRecycler == null) {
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
      // Wraps the found view in its included layout binding before continuing with the next ID.
      LayoutNoDataReturnedViewBinding binding_noDataLayout = LayoutNoDataReturnedViewBinding.bind(noDataLayout);

      id = R.id.no_internet_layout;
      View noInternetLayout = ViewBindings.findChildViewById(rootView, id);
      if (noInternetLayout == null) {
        break missingId;
      }
      // Same wrapping for the second included layout.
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

      // The cast assumes the root given to bind is a ConstraintLayout; a different root type
      // throws ClassCastException after the lookups.
      return new FragmentProfilePrescriptionEntryAllBinding((ConstraintLayout) rootView, addNewFab,
          allPrescriptionEntriesRecycler, appBarLayout8, binding_noDataLayout, binding_noInternetLayout,
          profileProgress, topAppBar);
    }
    // Resolves the numeric ID to its resource name. For example, a missing recycler produces a
    // message ending in id/all_prescription_entries_recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
