/*
 * Binds the fragment_article_post layout under a ConstraintLayout root: a progress bar, a
 * RecyclerView of posts, an app bar, a toolbar and an included empty-state layout. inflate
 * produces the view tree and delegates to bind. bind finds each child by ID in declaration order
 * and stops at the first one that is absent. Otherwise it returns an instance holding every
 * reference. The included no_data_layout is wrapped in its own LayoutNoDataReturnedViewBinding,
 * and its inner views are reached through that object.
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

public final class FragmentArticlePostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar articleDetailProgress;

  @NonNull
  public final RecyclerView articlePostRecyclerView;

  @NonNull
  public final AppBarLayout includeAppBarCoverDetail;

  @NonNull
  public final LayoutNoDataReturnedViewBinding noDataLayout;

  @NonNull
  public final MaterialToolbar topAppBar;

  /**
   * Private so that only bind, having checked every lookup, can create an instance.
   */
  private FragmentArticlePostBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar articleDetailProgress, @NonNull RecyclerView articlePostRecyclerView,
      @NonNull AppBarLayout includeAppBarCoverDetail,
      @NonNull LayoutNoDataReturnedViewBinding noDataLayout,
      @NonNull MaterialToolbar topAppBar) {
    this.rootView = rootView;
    this.articleDetailProgress = articleDetailProgress;
    this.articlePostRecyclerView = articlePostRecyclerView;
    this.includeAppBarCoverDetail = includeAppBarCoverDetail;
    this.noDataLayout = noDataLayout;
    this.topAppBar = topAppBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArticlePostBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArticlePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false and the view is added afterwards, so root is the layout's
    // top view for the cast in bind.
    View root = inflater.inflate(R.layout.fragment_article_post, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArticlePostBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block carries id of the first missing view to the throw below; success
    // returns from inside.
    missingId: {
      id = R.id.article_detail_progress;
      ProgressBar articleDetailProgress = ViewBindings.findChildViewById(rootView, id);
      if (articleDetailProgress == null) {
        break missingId;
      }

      id = R.id.article_post_recycler_view;
      RecyclerView articlePostRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (articlePostRecyclerView == null) {
        break missingId;
      }

      id = R.id.include_app_bar_cover_detail;
      AppBarLayout includeAppBarCoverDetail = ViewBindings.findChildViewById(rootView, id);
      if (includeAppBarCoverDetail == null) {
        break missingId;
      }

      id = R.id.no_data_layout;
      // Found as a plain View and handed to LayoutNoDataReturnedViewBinding.bind, which resolves
      // the views inside the included layout.
      View noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }
      LayoutNoDataReturnedViewBinding binding_noDataLayout = LayoutNoDataReturnedViewBinding.bind(noDataLayout);

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      // Casting to ConstraintLayout throws ClassCastException if the root passed to bind is
      // another type.
      return new FragmentArticlePostBinding((ConstraintLayout) rootView, articleDetailProgress,
          articlePostRecyclerView, includeAppBarCoverDetail, binding_noDataLayout, topAppBar);
    }
    // Turns the failing ID into its resource name, so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
