/*
 * Holds typed references to the views of the fragment_symptom_history layout, so callers can use
 * them without looking each one up by id. Both inflate overloads lead to the three-argument one.
 * It inflates the layout and hands the root to bind. bind looks up each required child by id and
 * wraps the included no-internet view in its own binding class. bind either returns a fully
 * populated instance or throws, so every public field is non-null once an instance exists. The
 * root view is kept private and exposed only through getRoot.
 */
package com.example.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.core.R;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentSymptomHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout8;

  /**
   * This holds the binding built from the included view, not the view itself, so its children are
   * reached through it.
   */
  @NonNull
  public final LayoutNoInternetPageBinding noInternetLayout;

  @NonNull
  public final ProgressBar progressBar4;

  @NonNull
  public final LinearLayout symptHistChartLl;

  @NonNull
  public final LineChart symptHistoryChart;

  @NonNull
  public final RecyclerView symptomHistoryRecycler;

  @NonNull
  public final TextView textView115;

  @NonNull
  public final MaterialToolbar topAppBar;

  private FragmentSymptomHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout8, @NonNull LayoutNoInternetPageBinding noInternetLayout,
      @NonNull ProgressBar progressBar4, @NonNull LinearLayout symptHistChartLl,
      @NonNull LineChart symptHistoryChart, @NonNull RecyclerView symptomHistoryRecycler,
      @NonNull TextView textView115, @NonNull MaterialToolbar topAppBar) {
    this.rootView = rootView;
    this.appBarLayout8 = appBarLayout8;
    this.noInternetLayout = noInternetLayout;
    this.progressBar4 = progressBar4;
    this.symptHistChartLl = symptHistChartLl;
    this.symptHistoryChart = symptHistoryChart;
    this.symptomHistoryRecycler = symptomHistoryRecycler;
    this.textView115 = textView115;
    this.topAppBar = topAppBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSymptomHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the parent branch in the overload below
    // is never taken from here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSymptomHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the returned root is the layout's own top view
    // and not the parent. The parent is still passed so its layout params are applied to the root.
    View root = inflater.inflate(R.layout.fragment_symptom_history, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or this dereference throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSymptomHistoryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the view that was
    // absent. For example, if progressBar4 is not found, id still holds R.id.progressBar4 and the
    // message below names that resource.
    missingId: {
      id = R.id.appBarLayout8;
      AppBarLayout appBarLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout8 == null) {
        break missingId;
      }

      id = R.id.no_internet_layout;
      View noInternetLayout = ViewBindings.findChildViewById(rootView, id);
      if (noInternetLayout == null) {
        break missingId;
      }
      // The included root is bound by its own binding class before the next lookup runs.
      LayoutNoInternetPageBinding binding_noInternetLayout = LayoutNoInternetPageBinding.bind(noInternetLayout);

      id = R.id.progressBar4;
      ProgressBar progressBar4 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar4 == null) {
        break missingId;
      }

      id = R.id.sympt_hist_chart_ll;
      LinearLayout symptHistChartLl = ViewBindings.findChildViewById(rootView, id);
      if (symptHistChartLl == null) {
        break missingId;
      }

      id = R.id.sympt_history_chart;
      LineChart symptHistoryChart = ViewBindings.findChildViewById(rootView, id);
      if (symptHistoryChart == null) {
        break missingId;
      }

      id = R.id.symptom_history_recycler;
      RecyclerView symptomHistoryRecycler = ViewBindings.findChildViewById(rootView, id);
      if (symptomHistoryRecycler == null) {
        break missingId;
      }

      id = R.id.textView115;
      TextView textView115 = ViewBindings.findChildViewById(rootView, id);
      if (textView115 == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentSymptomHistoryBinding((ConstraintLayout) rootView, appBarLayout8,
          binding_noInternetLayout, progressBar4, symptHistChartLl, symptHistoryChart,
          symptomHistoryRecycler, textView115, topAppBar);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
