/*
 * Wraps the inflated hospital-visit dashboard layout and holds direct references to its options
 * list, its included heading and its toolbar. Callers get an instance from inflate, which inflates
 * the layout and passes the root to bind, or from bind alone on a root that is already inflated.
 * bind resolves every view before the constructor runs, so each public field is set once an
 * instance exists and never changes afterwards.
 */
package com.example.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.core.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentHospitalVisitDashBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView hospVisitDashOption;

  @NonNull
  public final LayoutVisitHeadingBinding hospVisitHeading;

  @NonNull
  public final MaterialToolbar topAppBar;

  private FragmentHospitalVisitDashBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView hospVisitDashOption, @NonNull LayoutVisitHeadingBinding hospVisitHeading,
      @NonNull MaterialToolbar topAppBar) {
    this.rootView = rootView;
    this.hospVisitDashOption = hospVisitDashOption;
    this.hospVisitHeading = hospVisitHeading;
    this.topAppBar = topAppBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHospitalVisitDashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHospitalVisitDashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it uses parent only for layout parameters and
    // attaching is done by hand below. When attachToParent is true, parent must not be null or
    // addView throws.
    View root = inflater.inflate(R.layout.fragment_hospital_visit_dash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHospitalVisitDashBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.hosp_visit_dash_option;
      RecyclerView hospVisitDashOption = ViewBindings.findChildViewById(rootView, id);
      if (hospVisitDashOption == null) {
        break missingId;
      }

      id = R.id.hosp_visit_heading;
      View hospVisitHeading = ViewBindings.findChildViewById(rootView, id);
      if (hospVisitHeading == null) {
        break missingId;
      }
      // The heading is an included layout, so its own binding class binds the found view and the
      // field exposes that binding instead of the raw View.
      LayoutVisitHeadingBinding binding_hospVisitHeading = LayoutVisitHeadingBinding.bind(hospVisitHeading);

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type would throw
      // ClassCastException here.
      return new FragmentHospitalVisitDashBinding((LinearLayout) rootView, hospVisitDashOption,
          binding_hospVisitHeading, topAppBar);
    }
    // Reached only through a break, where id still holds the lookup that just failed; its resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
