/*
 * Binds the fragment_firebase_accounts layout, rooted in a LinearLayout, to an app bar, a toolbar,
 * a progress bar, an account list and two included state layouts. inflate creates the view tree
 * and delegates to bind, which finds each required view in turn. bind fails fast with a
 * NullPointerException naming the first absent view. The two includes, for the no-data and
 * no-internet states, become nested bindings built by their own bind methods, so one object gives
 * access to the whole screen.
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

public final class FragmentFirebaseAccountsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout8;

  @NonNull
  public final RecyclerView migrationAccountsRecycler;

  @NonNull
  public final ProgressBar migrationProgress;

  /**
   * Nested binding for the no_data_layout include, set once in the constructor.
   */
  @NonNull
  public final LayoutNoDataReturnedViewBinding noDataLayout;

  /**
   * Nested binding for the no_internet_layout include, built the same way as noDataLayout.
   */
  @NonNull
  public final LayoutNoInternetPageBinding noInternetLayout;

  @NonNull
  public final MaterialToolbar topAppBar;

  private FragmentFirebaseAccountsBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout8, @NonNull RecyclerView migrationAccountsRecycler,
      @NonNull ProgressBar migrationProgress, @NonNull LayoutNoDataReturnedViewBinding noDataLayout,
      @NonNull LayoutNoInternetPageBinding noInternetLayout,
      @NonNull MaterialToolbar topAppBar) {
    this.rootView = rootView;
    this.appBarLayout8 = appBarLayout8;
    this.migrationAccountsRecycler = migrationAccountsRecycler;
    this.migrationProgress = migrationProgress;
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
  public static FragmentFirebaseAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, which leaves the root unattached and without container
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFirebaseAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_firebase_accounts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFirebaseAccountsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appBarLayout8;
      AppBarLayout appBarLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout8 == null) {
        break missingId;
      }

      id = R.id.migration_accounts_recycler;
      RecyclerView migrationAccountsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (migrationAccountsRecycler == null) {
        break missingId;
      }

      id = R.id.migration_progress;
      ProgressBar migrationProgress = ViewBindings.findChildViewById(rootView, id);
      if (migrationProgress == null) {
        break missingId;
      }

      id = R.id.no_data_layout;
      View noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }
      // Wrapped right after its null check; a later failure, such as a missing no_internet_layout,
      // discards this nested binding and reports the later ID.
      LayoutNoDataReturnedViewBinding binding_noDataLayout = LayoutNoDataReturnedViewBinding.bind(noDataLayout);

      id = R.id.no_internet_layout;
      // Fetched as a plain View since the include's root type comes from the included layout;
      // LayoutNoInternetPageBinding.bind receives it only after the null check.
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

      return new FragmentFirebaseAccountsBinding((LinearLayout) rootView, appBarLayout8,
          migrationAccountsRecycler, migrationProgress, binding_noDataLayout, binding_noInternetLayout,
          topAppBar);
    }
    // id holds the ID of the lookup that broke out, so the message names the missing view rather
    // than the first one checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
