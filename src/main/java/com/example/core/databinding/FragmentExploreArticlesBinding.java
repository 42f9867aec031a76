/*
 * Gives typed access to the explore-articles screen: a progress bar, app bar, toolbar and list,
 * plus two included sub-layouts that are exposed as their own bindings. bind walks six ids in
 * order. For the two includes, it finds the container view and then passes it to that layout's own
 * bind. The instance is built only after every lookup passes. The first missing id ends the walk
 * and is reported by name in a NullPointerException.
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

public final class FragmentExploreArticlesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar allHealthResProgress;

  @NonNull
  public final AppBarLayout appBarLayout2;

  @NonNull
  public final RecyclerView exploreArticleRecycler;

  @NonNull
  public final LayoutNoDataReturnedViewBinding noDataLayout;

  @NonNull
  public final LayoutNoInternetPageBinding noInternetLayout;

  @NonNull
  public final MaterialToolbar topAppBar;

  private FragmentExploreArticlesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar allHealthResProgress, @NonNull AppBarLayout appBarLayout2,
      @NonNull RecyclerView exploreArticleRecycler,
      @NonNull LayoutNoDataReturnedViewBinding noDataLayout,
      @NonNull LayoutNoInternetPageBinding noInternetLayout, @NonNull MaterialToolbar topAppBar) {
    this.rootView = rootView;
    this.allHealthResProgress = allHealthResProgress;
    this.appBarLayout2 = appBarLayout2;
    this.exploreArticleRecycler = exploreArticleRecycler;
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
  public static FragmentExploreArticlesBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with a null parent and no attach, which suits callers that add the root
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExploreArticlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the root is added manually afterwards,
    // which fails when parent is null and attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_explore_articles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExploreArticlesBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.all_health_res_progress;
      ProgressBar allHealthResProgress = ViewBindings.findChildViewById(rootView, id);
      if (allHealthResProgress == null) {
        break missingId;
      }

      id = R.id.appBarLayout2;
      AppBarLayout appBarLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout2 == null) {
        break missingId;
      }

      id = R.id.explore_article_recycler;
      RecyclerView exploreArticleRecycler = ViewBindings.findChildViewById(rootView, id);
      if (exploreArticleRecycler == null) {
        break missingId;
      }

      id = R.id.no_data_layout;
      // Found as a plain View because only the include's container is needed here; its typed
      // children are resolved by the nested bind on the next step.
      View noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so a child missing inside the included
      // layout fails there, before the toolbar is ever checked.
      LayoutNoDataReturnedViewBinding binding_noDataLayout = LayoutNoDataReturnedViewBinding.bind(noDataLayout);

      id = R.id.no_internet_layout;
      View noInternetLayout = ViewBindings.findChildViewById(rootView, id);
      if (noInternetLayout == null) {
        break missingId;
      }
      // Same two-step pattern as the no-data include: locate the container by id, then bind its
      // contents.
      LayoutNoInternetPageBinding binding_noInternetLayout = LayoutNoInternetPageBinding.bind(noInternetLayout);

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      // The constructor receives the nested bindings, not the container views, so callers reach
      // included widgets through noDataLayout and noInternetLayout.
      return new FragmentExploreArticlesBinding((ConstraintLayout) rootView, allHealthResProgress,
          appBarLayout2, exploreArticleRecycler, binding_noDataLayout, binding_noInternetLayout,
          topAppBar);
    }
    // By this point id names the first view that was not found, so the message points at the exact
    // missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
