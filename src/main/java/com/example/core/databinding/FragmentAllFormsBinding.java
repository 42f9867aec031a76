/*
 * Holds typed references to the views of the fragment_all_forms layout, so callers can reach them
 * without repeated lookups. Both inflate overloads build the view tree and pass its root to bind.
 * bind looks up each required child by ID, wraps the two included layouts in their own binding
 * objects, and builds the instance. If a required child is absent, bind throws a
 * NullPointerException naming the missing ID resource. A layout change that drops or renames one
 * of these IDs therefore fails at bind time rather than later.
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

public final class FragmentAllFormsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView allFormGroupRecycler;

  @NonNull
  public final RecyclerView allFormRecycler;

  @NonNull
  public final ProgressBar allFormsProgress;

  @NonNull
  public final AppBarLayout appBarLayout8;

  /**
   * Wraps the included layout found under no_data_layout; its inner views are reached through this
   * nested binding, not as fields of this class.
   */
  @NonNull
  public final LayoutNoDataReturnedViewBinding noDataLayout;

  @NonNull
  public final LayoutNoInternetPageBinding noInternetLayout;

  @NonNull
  public final MaterialToolbar topAppBar;

  /**
   * Private so that instances come only from bind, after every argument has been found in the
   * tree.
   */
  private FragmentAllFormsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView allFormGroupRecycler, @NonNull RecyclerView allFormRecycler,
      @NonNull ProgressBar allFormsProgress, @NonNull AppBarLayout appBarLayout8,
      @NonNull LayoutNoDataReturnedViewBinding noDataLayout,
      @NonNull LayoutNoInternetPageBinding noInternetLayout,
      @NonNull MaterialToolbar topAppBar) {
    this.rootView = rootView;
    this.allFormGroupRecycler = allFormGroupRecycler;
    this.allFormRecycler = allFormRecycler;
    this.allFormsProgress = allFormsProgress;
    this.appBarLayout8 = appBarLayout8;
    this.noDataLayout = noDataLayout;
    this.noInternetLayout = noInternetLayout;
    this.topAppBar = topAppBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind received; this is the view a fragment hands back as
    // its content.
    return rootView;
  }

  @NonNull
  public static FragmentAllFormsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllFormsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view by hand afterwards, so root is the
    // layout's own top view rather than the parent, which lets bind cast it to ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_all_forms, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllFormsBinding bind(@NonNull View rootView) {
    // Holds the ID being checked, so the code after the labeled block can name exactly the first
    // view that was missing.
    int id;
    // Any break out of this block means a lookup returned null; a full pass returns from inside
    // the block and never reaches the throw.
    missingId: {
      id = R.id.all_form_group_recycler;
      RecyclerView allFormGroupRecycler = ViewBindings.findChildViewById(rootView, id);
      if (allFormGroupRecycler == null) {
        break missingId;
      }

      id = R.id.all_form_recycler;
      RecyclerView allFormRecycler = ViewBindings.findChildViewById(rootView, id);
      if (allFormRecycler == null) {
        break missingId;
      }

      id = R.id.all_forms_progress;
      ProgressBar allFormsProgress = ViewBindings.findChildViewById(rootView, id);
      if (allFormsProgress == null) {
        break missingId;
      }

      id = R.id.appBarLayout8;
      AppBarLayout appBarLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout8 == null) {
        break missingId;
      }

      id = R.id.no_data_layout;
      // Looked up as a plain View, because the nested binding's bind is what resolves the views
      // inside the included layout.
      View noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }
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

      // The cast assumes the root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentAllFormsBinding((ConstraintLayout) rootView, allFormGroupRecycler,
          allFormRecycler, allFormsProgress, appBarLayout8, binding_noDataLayout,
          binding_noInternetLayout, topAppBar);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message shows
    // a readable name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
