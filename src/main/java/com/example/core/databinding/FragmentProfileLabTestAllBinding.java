/*
 * Holds direct references to the lab test list screen's views: a floating add button, app bar,
 * toolbar, recycler and progress bar, plus bindings for two included layouts used for no-data and
 * no-internet states. inflate always inflates without attaching, optionally adds the root to the
 * parent, then passes it to bind. bind looks up each required child by id in a fixed order. The
 * first id not found stops the lookups and becomes a NullPointerException naming that resource, so
 * a partially filled binding is never returned.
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

public final class FragmentProfileLabTestAllBinding implements ViewBinding {

  /**
   * Kept private and exposed through getRoot, typed as the ConstraintLayout that bind casts the
   * root to.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton addNewFab;

  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBarLayout8;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView medicalTestRecycler;

  /**
   * This is the binding of an included layout, not a raw view; bind builds it from the view with
   * that id.
   */
  @NonNull
  public final com.example.core.databinding.LayoutNoDataReturnedViewBinding noDataLayout;

  @NonNull
  public final com.example.core.databinding.LayoutNoInternetPageBinding noInternetLayout;

  @NonNull
  public final android.widget.ProgressBar profileProgress;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar topAppBar;

  private FragmentProfileLabTestAllBinding(
      @NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @NonNull com.google.android.material.floatingactionbutton.FloatingActionButton addNewFab,
      @NonNull com.google.android.material.appbar.AppBarLayout appBarLayout8,
      @NonNull androidx.recyclerview.widget.RecyclerView medicalTestRecycler,
      @NonNull com.example.core.databinding.LayoutNoDataReturnedViewBinding noDataLayout,
      @NonNull com.example.core.databinding.LayoutNoInternetPageBinding noInternetLayout,
      @NonNull android.widget.ProgressBar profileProgress,
      @NonNull com.google.android.material.appbar.MaterialToolbar topAppBar) {
    this.rootView = rootView;
    this.addNewFab = addNewFab;
    this.appBarLayout8 = appBarLayout8;
    this.medicalTestRecycler = medicalTestRecycler;
    this.noDataLayout = noDataLayout;
    this.noInternetLayout = noInternetLayout;
    this.profileProgress = profileProgress;
    this.topAppBar = topAppBar;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileLabTestAllBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileLabTestAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach false and added afterwards. This lets the parent supply
    // layout params while attachment stays in this method's hands, and the value returned is the
    // layout's own root, not the parent.
    View root = inflater.inflate(R.layout.fragment_profile_lab_test_all, parent, false);
    // parent must not be null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileLabTestAllBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // In this labeled block, each break jumps past the return to the error path, with id still
    // holding the view that was not found.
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

      id = R.id.medical_test_recycler;
      RecyclerView medicalTestRecycler = ViewBindings.findChildViewById(rootView, id);
      if (medicalTestRecycler == null) {
        break missingId;
      }

      id = R.id.no_data_layout;
      View noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }
      // The included layout's view is turned into its own binding before the next lookup starts.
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

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentProfileLabTestAllBinding((ConstraintLayout) rootView, addNewFab,
          appBarLayout8, medicalTestRecycler, binding_noDataLayout, binding_noInternetLayout,
          profileProgress, topAppBar);
    }
    // Example: if medical_test_recycler is absent, the first two lookups succeed, and id still
    // holds R.id.medical_test_recycler at the break. The message then ends with that view's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // It is thrown as a NullPointerException, so callers see a missing view the same way as a null
    // dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
