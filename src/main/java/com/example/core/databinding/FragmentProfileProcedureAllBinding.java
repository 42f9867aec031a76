/*
 * View binding with no observable state for the procedure-list screen. It inflates
 * fragment_profile_procedure_all and resolves the add button, app bar, toolbar, progress bar,
 * recycler and two included state layouts into final fields. bind looks up each required id in
 * turn and throws a NullPointerException naming the first one it cannot find. The included no-data
 * and no-internet views are wrapped in their own bindings before the object is built. getRoot
 * returns the ConstraintLayout at the top of the tree, and both inflate overloads end in bind.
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

public final class FragmentProfileProcedureAllBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. It is kept private so callers reach it only
   * through that method.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton addNewFab;

  @NonNull
  public final AppBarLayout appBarLayout8;

  /**
   * The two included layouts are held as their own bindings, not as raw views, so callers reach
   * their children through these objects.
   */
  @NonNull
  public final LayoutNoDataReturnedViewBinding noDataLayout;

  @NonNull
  public final LayoutNoInternetPageBinding noInternetLayout;

  @NonNull
  public final RecyclerView procedureAllRecycler;

  @NonNull
  public final ProgressBar profileProgress;

  @NonNull
  public final MaterialToolbar topAppBar;

  private FragmentProfileProcedureAllBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton addNewFab, @NonNull AppBarLayout appBarLayout8,
      @NonNull LayoutNoDataReturnedViewBinding noDataLayout,
      @NonNull LayoutNoInternetPageBinding noInternetLayout,
      @NonNull RecyclerView procedureAllRecycler, @NonNull ProgressBar profileProgress,
      @NonNull MaterialToolbar topAppBar) {
    this.rootView = rootView;
    this.addNewFab = addNewFab;
    this.appBarLayout8 = appBarLayout8;
    this.noDataLayout = noDataLayout;
    this.noInternetLayout = noInternetLayout;
    this.procedureAllRecycler = procedureAllRecycler;
    this.profileProgress = profileProgress;
    this.topAppBar = topAppBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileProcedureAllBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileProcedureAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for its layout params but never attaches there; attaching is done by
    // addView below. parent must be non-null when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.fragment_profile_procedure_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both paths bind the same root view, whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static FragmentProfileProcedureAllBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.add_new_fab;
      FloatingActionButton addNewFab = ViewBindings.findChildViewById(rootView, id);
      if (addNewFab == null) {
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
      // The include's own bind runs here, before any later ids are checked, so a problem inside it
      // surfaces first.
      LayoutNoDataReturnedViewBinding binding_noDataLayout = LayoutNoDataReturnedViewBinding.bind(noDataLayout);

      id = R.id.no_internet_layout;
      View noInternetLayout = ViewBindings.findChildViewById(rootView, id);
      if (noInternetLayout == null) {
        break missingId;
      }
      // Like the no-data include, it is wrapped as soon as its view is found.
      LayoutNoInternetPageBinding binding_noInternetLayout = LayoutNoInternetPageBinding.bind(noInternetLayout);

      id = R.id.procedure_all_recycler;
      RecyclerView procedureAllRecycler = ViewBindings.findChildViewById(rootView, id);
      if (procedureAllRecycler == null) {
        break missingId;
      }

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

      // The cast expects the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new FragmentProfileProcedureAllBinding((ConstraintLayout) rootView, addNewFab,
          appBarLayout8, binding_noDataLayout, binding_noInternetLayout, procedureAllRecycler,
          profileProgress, topAppBar);
    }
    // id still holds the first id that failed, because each step sets id before its lookup. For
    // example, with no toolbar it is R.id.topAppBar, and getResourceName turns it into the
    // package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
