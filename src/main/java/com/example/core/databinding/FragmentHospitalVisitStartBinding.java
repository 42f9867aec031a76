/*
 * Binds the hospital-visit start layout, exposing a visits list, a progress bar, an app bar with a
 * toolbar and an included empty-result placeholder. Both inflate overloads end in bind. bind looks
 * up each child by id under the given root in this order: list, app bar, progress bar,
 * placeholder, toolbar. It stops at the first gap with a NullPointerException naming that id. Only
 * when every lookup succeeds is the private constructor called, so all fields are set together and
 * stay fixed afterwards.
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
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentHospitalVisitStartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView allHospitalVisitsRecycler;

  @NonNull
  public final AppBarLayout appBarLayout8;

  @NonNull
  public final ProgressBar hospitalVisitProgress;

  @NonNull
  public final LayoutNoDataReturnedViewBinding noDataLayout;

  @NonNull
  public final MaterialToolbar topAppBar;

  private FragmentHospitalVisitStartBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView allHospitalVisitsRecycler, @NonNull AppBarLayout appBarLayout8,
      @NonNull ProgressBar hospitalVisitProgress,
      @NonNull LayoutNoDataReturnedViewBinding noDataLayout, @NonNull MaterialToolbar topAppBar) {
    this.rootView = rootView;
    this.allHospitalVisitsRecycler = allHospitalVisitsRecycler;
    this.appBarLayout8 = appBarLayout8;
    this.hospitalVisitProgress = hospitalVisitProgress;
    this.noDataLayout = noDataLayout;
    this.topAppBar = topAppBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHospitalVisitStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that passes no parent and asks for no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHospitalVisitStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the inflater only reads the parent's layout parameters; addView
    // below does the attaching and fails if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_hospital_visit_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHospitalVisitStartBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.all_hospital_visits_recycler;
      RecyclerView allHospitalVisitsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (allHospitalVisitsRecycler == null) {
        break missingId;
      }

      id = R.id.appBarLayout8;
      AppBarLayout appBarLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout8 == null) {
        break missingId;
      }

      id = R.id.hospital_visit_progress;
      // findChildViewById is generic, so ProgressBar is inferred from the assignment, and an id on
      // some other widget type would fail here with a ClassCastException.
      ProgressBar hospitalVisitProgress = ViewBindings.findChildViewById(rootView, id);
      if (hospitalVisitProgress == null) {
        break missingId;
      }

      id = R.id.no_data_layout;
      View noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }
      // The placeholder is wrapped in its own binding class, so the field exposes its inner views
      // rather than a bare View.
      LayoutNoDataReturnedViewBinding binding_noDataLayout = LayoutNoDataReturnedViewBinding.bind(noDataLayout);

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new FragmentHospitalVisitStartBinding((LinearLayout) rootView,
          allHospitalVisitsRecycler, appBarLayout8, hospitalVisitProgress, binding_noDataLayout,
          topAppBar);
    }
    // id still holds the failed lookup because every break comes right after that lookup's
    // assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
