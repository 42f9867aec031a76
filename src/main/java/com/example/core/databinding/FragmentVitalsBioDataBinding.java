/*
 * Declares the typed parts of the vitals bio data page for a subclass to fill through the
 * protected constructor: an included visit heading, the top MaterialToolbar and the included
 * vitals info group. Every inflate and bind overload reaches ViewDataBinding with
 * R.layout.fragment_vitals_bio_data. The overloads without a component first fetch
 * DataBindingUtil's default component.
 */
package com.example.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.core.R;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Binding for fragment_vitals_bio_data. Instances are obtained through inflate or bind, which
 * resolve the concrete class from the layout ID.
 */
public abstract class FragmentVitalsBioDataBinding extends ViewDataBinding {
  /**
   * A view binding built with LayoutVisitHeadingBinding.bind, so it is never registered as a
   * contained data binding and takes no part in rebinds.
   */
  @NonNull
  public final LayoutVisitHeadingBinding hospVisitVitals;

  @NonNull
  public final MaterialToolbar topAppBar;

  /**
   * A data binding that the subclass registers as contained, so its pending work runs together
   * with this one.
   */
  @NonNull
  public final LayoutVitalInfoBinding vitalsGroupIncludedLayout;

  protected FragmentVitalsBioDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutVisitHeadingBinding hospVisitVitals, MaterialToolbar topAppBar,
      LayoutVitalInfoBinding vitalsGroupIncludedLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hospVisitVitals = hospVisitVitals;
    this.topAppBar = topAppBar;
    this.vitalsGroupIncludedLayout = vitalsGroupIncludedLayout;
  }

  @NonNull
  public static FragmentVitalsBioDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed on unchanged together with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVitalsBioDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVitalsBioDataBinding>inflateInternal(inflater, R.layout.fragment_vitals_bio_data, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVitalsBioDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVitalsBioDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the view comes back detached.
    return ViewDataBinding.<FragmentVitalsBioDataBinding>inflateInternal(inflater, R.layout.fragment_vitals_bio_data, null, false, component);
  }

  public static FragmentVitalsBioDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVitalsBioDataBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result to this type; a view from a different layout fails the cast.
    return (FragmentVitalsBioDataBinding)bind(component, view, R.layout.fragment_vitals_bio_data);
  }
}
