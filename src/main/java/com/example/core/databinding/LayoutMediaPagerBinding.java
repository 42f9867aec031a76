/*
 * Wraps layout_media_pager, a ConstraintLayout root holding a progress bar, a ViewPager2, next and
 * previous image views, and a TabLayout. inflate inflates the layout unattached, adds it to the
 * parent when asked, and calls bind. LayoutMessageMediaBinding also calls bind on an included
 * view's root. Lookups run in field order; the first view that is not found stops the search, and
 * its resource name goes into the exception.
 */
package com.example.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.example.core.R;
import com.google.android.material.tabs.TabLayout;

public final class LayoutMediaPagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar mediaMessageLoadindingProgress;

  @NonNull
  public final ViewPager2 mediaPager;

  @NonNull
  public final ImageView mediaPagerNextImg;

  @NonNull
  public final ImageView mediaPagerPreviousImg;

  @NonNull
  public final TabLayout mediaTabLayoutViewPager;

  private LayoutMediaPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar mediaMessageLoadindingProgress, @NonNull ViewPager2 mediaPager,
      @NonNull ImageView mediaPagerNextImg, @NonNull ImageView mediaPagerPreviousImg,
      @NonNull TabLayout mediaTabLayoutViewPager) {
    this.rootView = rootView;
    this.mediaMessageLoadindingProgress = mediaMessageLoadindingProgress;
    this.mediaPager = mediaPager;
    this.mediaPagerNextImg = mediaPagerNextImg;
    this.mediaPagerPreviousImg = mediaPagerPreviousImg;
    this.mediaTabLayoutViewPager = mediaTabLayoutViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMediaPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMediaPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach, so root is the layout itself; with attachToParent true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_media_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMediaPagerBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each failed lookup breaks straight to the throw below, skipping the
    // remaining lookups.
    missingId: {
      id = R.id.media_message_loadinding_progress;
      // The progress bar is searched first, so its id is the one reported if the layout has none
      // of these views.
      ProgressBar mediaMessageLoadindingProgress = ViewBindings.findChildViewById(rootView, id);
      if (mediaMessageLoadindingProgress == null) {
        break missingId;
      }

      id = R.id.media_pager;
      // The generic lookup is cast to the declared ViewPager2 type; a different view class under
      // this id throws ClassCastException.
      ViewPager2 mediaPager = ViewBindings.findChildViewById(rootView, id);
      if (mediaPager == null) {
        break missingId;
      }

      id = R.id.media_pager_next_img;
      ImageView mediaPagerNextImg = ViewBindings.findChildViewById(rootView, id);
      if (mediaPagerNextImg == null) {
        break missingId;
      }

      id = R.id.media_pager_previous_img;
      ImageView mediaPagerPreviousImg = ViewBindings.findChildViewById(rootView, id);
      if (mediaPagerPreviousImg == null) {
        break missingId;
      }

      id = R.id.media_tab_layout_view_pager;
      // TabLayout is the last lookup, so reaching the constructor means all five views were found.
      TabLayout mediaTabLayoutViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mediaTabLayoutViewPager == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a view of another type passed to bind, including
      // one from an include, fails here.
      return new LayoutMediaPagerBinding((ConstraintLayout) rootView,
          mediaMessageLoadindingProgress, mediaPager, mediaPagerNextImg, mediaPagerPreviousImg,
          mediaTabLayoutViewPager);
    }
    // getResourceName turns the saved id into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
