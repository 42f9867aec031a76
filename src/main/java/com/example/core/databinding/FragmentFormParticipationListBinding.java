/*
 * Binds the form participation list layout: an app bar, a toolbar, a RecyclerView, a progress bar
 * and two included layouts. Each include is wrapped in its own binding. The inflate overloads
 * inflate the layout and pass its root to bind. bind finds each view in a fixed order, constructs
 * the object only when all are present, and otherwise throws with the first absent id. The fields
 * never change after construction.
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

public final class FragmentFormParticipationListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout8;

  @NonNull
  public final RecyclerView formPartListRecycler;

  @NonNull
  public final ProgressBar formParticipationProgress;

  @NonNull
  public final LayoutNoDataReturnedViewBinding noDataLayout;

  @NonNull
  public final LayoutNoInternetPageBinding noInternetLayout;

  @NonNull
  public final MaterialToolbar topAppBar;

  private FragmentFormParticipationListBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout8, @NonNull RecyclerView formPartListRecycler,
      @NonNull ProgressBar formParticipationProgress,
      @NonNull LayoutNoDataReturnedViewBinding noDataLayout,
      @NonNull LayoutNoInternetPageBinding noInternetLayout,
      @NonNull MaterialToolbar topAppBar) {
    this.rootView = rootView;
    this.appBarLayout8 = appBarLayout8;
    this.formPartListRecycler = formPartListRecycler;
    this.formParticipationProgress = formParticipationProgress;
    this.noDataLayout = noDataLayout;
    this.noInternetLayout = noInternetLayout;
    this.topAppBar = topAppBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFormParticipationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFormParticipationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_form_participation_list, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFormParticipationListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The lookups run in field order, so the first absent view is reported. If
      // no_internet_layout were absent, the no-data include would already have been bound before
      // the throw, and that binding would be discarded.
      id = R.id.appBarLayout8;
      AppBarLayout appBarLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout8 == null) {
        break missingId;
      }

      id = R.id.form_part_list_recycler;
      RecyclerView formPartListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (formPartListRecycler == null) {
        break missingId;
      }

      id = R.id.form_participation_progress;
      ProgressBar formParticipationProgress = ViewBindings.findChildViewById(rootView, id);
      if (formParticipationProgress == null) {
        break missingId;
      }

      id = R.id.no_data_layout;
      View noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }
      // The include root is passed to its own binding's bind, so its children are searched only
      // inside that subtree.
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

      // Casting assumes the layout root is a LinearLayout; any other root class throws a
      // ClassCastException.
      return new FragmentFormParticipationListBinding((LinearLayout) rootView, appBarLayout8,
          formPartListRecycler, formParticipationProgress, binding_noDataLayout,
          binding_noInternetLayout, topAppBar);
    }
    // The numeric id is turned into its resource name so the NullPointerException message names
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
