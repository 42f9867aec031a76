/*
 * Holds direct view references for the patient history list screen. Its root is a ConstraintLayout
 * holding an add-new floating action button, an app bar, a toolbar, a progress bar, a RecyclerView
 * of history entries and two included layouts for the empty and offline states. inflate builds the
 * tree from fragment_profile_patient_history_all and hands it to bind. bind resolves each child by
 * id in a fixed order and wraps the included layouts in their own bindings. The first id that
 * cannot be found ends the lookups with a NullPointerException naming that resource.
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

public final class FragmentProfilePatientHistoryAllBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind checks this button first, so a layout without add_new_fab fails on that id before any
   * other view is looked up.
   */
  @NonNull
  public final FloatingActionButton addNewFab;

  @NonNull
  public final AppBarLayout appBarLayout8;

  /**
   * Binding of the included empty-result layout; its views are reached through this object, not
   * through the root.
   */
  @NonNull
  public final LayoutNoDataReturnedViewBinding noDataLayout;

  @NonNull
  public final LayoutNoInternetPageBinding noInternetLayout;

  @NonNull
  public final RecyclerView patientHistoryRecycler;

  @NonNull
  public final ProgressBar profileProgress;

  @NonNull
  public final MaterialToolbar topAppBar;

  /**
   * Private, so the only way to get an instance is bind, which passes nothing null.
   */
  private FragmentProfilePatientHistoryAllBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton addNewFab, @NonNull AppBarLayout appBarLayout8,
      @NonNull LayoutNoDataReturnedViewBinding noDataLayout,
      @NonNull LayoutNoInternetPageBinding noInternetLayout,
      @NonNull RecyclerView patientHistoryRecycler, @NonNull ProgressBar profileProgress,
      @NonNull MaterialToolbar topAppBar) {
    this.rootView = rootView;
    this.addNewFab = addNewFab;
    this.appBarLayout8 = appBarLayout8;
    this.noDataLayout = noDataLayout;
    this.noInternetLayout = noInternetLayout;
    this.patientHistoryRecycler = patientHistoryRecycler;
    this.profileProgress = profileProgress;
    this.topAppBar = topAppBar;
  }

  /**
   * Returns the root as the ConstraintLayout type that bind casts to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, leaving placement to the caller.
   */
  @NonNull
  public static FragmentProfilePatientHistoryAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfilePatientHistoryAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent gives the root that parent's layout params, while attachToRoot
    // stays false; the addView below attaches it only on request, before bind runs.
    View root = inflater.inflate(R.layout.fragment_profile_patient_history_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfilePatientHistoryAllBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // If a lookup fails, a break jumps past the return to the error code, and id is left holding
    // the failing lookup's id.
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
      // The included layout's root is bound through its own binding class, which resolves that
      // layout's inner views.
      LayoutNoDataReturnedViewBinding binding_noDataLayout = LayoutNoDataReturnedViewBinding.bind(noDataLayout);

      id = R.id.no_internet_layout;
      View noInternetLayout = ViewBindings.findChildViewById(rootView, id);
      if (noInternetLayout == null) {
        break missingId;
      }
      // Same pattern for the included offline layout: the root is found first, then wrapped by its
      // binding.
      LayoutNoInternetPageBinding binding_noInternetLayout = LayoutNoInternetPageBinding.bind(noInternetLayout);

      id = R.id.patient_history_recycler;
      RecyclerView patientHistoryRecycler = ViewBindings.findChildViewById(rootView, id);
      if (patientHistoryRecycler == null) {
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

      // rootView must be a ConstraintLayout; a different root type makes this cast throw
      // ClassCastException.
      return new FragmentProfilePatientHistoryAllBinding((ConstraintLayout) rootView, addNewFab,
          appBarLayout8, binding_noDataLayout, binding_noInternetLayout, patientHistoryRecycler,
          profileProgress, topAppBar);
    }
    // Turns the remembered numeric id into its resource name so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
