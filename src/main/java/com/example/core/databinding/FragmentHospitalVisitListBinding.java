/*
 * Holds typed references to the hospital-visit list screen: the list itself, its app bar and
 * toolbar, and two included placeholder layouts for an empty result and a lost connection. inflate
 * creates the layout from its resource without attaching it, adds it to the parent if asked, and
 * passes the root to bind. bind can also be called directly on a root inflated elsewhere. It
 * checks the five children in a fixed order and builds the instance only when all of them are
 * present, so a caller never sees a partly filled binding.
 */
package com.example.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.core.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentHospitalVisitListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView allHospVisitRecycler;

  @NonNull
  public final AppBarLayout appBarLayout8;

  @NonNull
  public final LayoutNoDataReturnedViewBinding noDataLayout;

  @NonNull
  public final LayoutNoInternetPageBinding noInternetLayout;

  @NonNull
  public final MaterialToolbar topAppBar;

  private FragmentHospitalVisitListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView allHospVisitRecycler, @NonNull AppBarLayout appBarLayout8,
      @NonNull LayoutNoDataReturnedViewBinding noDataLayout,
      @NonNull LayoutNoInternetPageBinding noInternetLayout, @NonNull MaterialToolbar topAppBar) {
    this.rootView = rootView;
    this.allHospVisitRecycler = allHospVisitRecycler;
    this.appBarLayout8 = appBarLayout8;
    this.noDataLayout = noDataLayout;
    this.noInternetLayout = noInternetLayout;
    this.topAppBar = topAppBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHospitalVisitListBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload leaves the root unattached and without a container's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHospitalVisitListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the manual addView below does it instead
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_hospital_visit_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHospitalVisitListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.all_hosp_visit_recycler;
      RecyclerView allHospVisitRecycler = ViewBindings.findChildViewById(rootView, id);
      if (allHospVisitRecycler == null) {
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
      // Both placeholders are included layouts, so each is wrapped in its own binding before the
      // next lookup, and an exception thrown inside those nested bind calls propagates out of this
      // method.
      LayoutNoDataReturnedViewBinding binding_noDataLayout = LayoutNoDataReturnedViewBinding.bind(noDataLayout);

      id = R.id.no_internet_layout;
      View noInternetLayout = ViewBindings.findChildViewById(rootView, id);
      if (noInternetLayout == null) {
        break missingId;
      }
      LayoutNoInternetPageBinding binding_noInternetLayout = LayoutNoInternetPageBinding.bind(noInternetLayout);

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, the type this layout must have at its top.
      return new FragmentHospitalVisitListBinding((ConstraintLayout) rootView, allHospVisitRecycler,
          appBarLayout8, binding_noDataLayout, binding_noInternetLayout, topAppBar);
    }
    // id holds the lookup that broke out: if appBarLayout8 is absent, for example, the message
    // names that id and not the recycler checked before it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
