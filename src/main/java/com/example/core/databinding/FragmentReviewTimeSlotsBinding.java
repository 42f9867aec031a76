/*
 * Declares the abstract data-binding class for fragment_review_time_slots. It exposes the layout's
 * app bar, toolbar and recycler view, plus the included loading-button layout held as a nested
 * binding. All static inflate and bind overloads pass this layout's id to ViewDataBinding helpers,
 * using DataBindingUtil's default component when none is given.
 */
package com.example.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.core.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class FragmentReviewTimeSlotsBinding extends ViewDataBinding {
  /**
   * A nested binding for the included loading_bt_layout rather than a view; its button text is set
   * through it.
   */
  @NonNull
  public final LoadingBtLayoutBinding confirmTimeSlotsBt;

  /**
   * Typed as an AppBarLayout view, not as a nested binding.
   */
  @NonNull
  public final AppBarLayout includeAppBarCoverDetail;

  @NonNull
  public final RecyclerView reviewTimeSlotsRecycler;

  @NonNull
  public final MaterialToolbar topAppBar;

  protected FragmentReviewTimeSlotsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LoadingBtLayoutBinding confirmTimeSlotsBt,
      AppBarLayout includeAppBarCoverDetail, RecyclerView reviewTimeSlotsRecycler,
      MaterialToolbar topAppBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmTimeSlotsBt = confirmTimeSlotsBt;
    this.includeAppBarCoverDetail = includeAppBarCoverDetail;
    this.reviewTimeSlotsRecycler = reviewTimeSlotsRecycler;
    this.topAppBar = topAppBar;
  }

  @NonNull
  public static FragmentReviewTimeSlotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReviewTimeSlotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReviewTimeSlotsBinding>inflateInternal(inflater, R.layout.fragment_review_time_slots, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReviewTimeSlotsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReviewTimeSlotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout params from a container and is left
    // detached.
    return ViewDataBinding.<FragmentReviewTimeSlotsBinding>inflateInternal(inflater, R.layout.fragment_review_time_slots, null, false, component);
  }

  public static FragmentReviewTimeSlotsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReviewTimeSlotsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of this layout; the base helper receives this layout id and its result
    // is cast to this type.
    return (FragmentReviewTimeSlotsBinding)bind(component, view, R.layout.fragment_review_time_slots);
  }
}
