/*
 * Declares the toolbar and the included vitals binding of the health profile screen, plus the
 * static factories that create the binding. Every inflate and bind path passes
 * R.layout.fragment_health_profile to ViewDataBinding. ViewDataBinding returns the concrete
 * subclass, which is built through the protected constructor.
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
 * Data-binding base for the health profile screen. The vitals group is an included
 * layout_vital_info, exposed as its own binding.
 */
public abstract class FragmentHealthProfileBinding extends ViewDataBinding {
  /**
   * Found by id during mapping, not through an include.
   */
  @NonNull
  public final MaterialToolbar topAppBar;

  /**
   * Typed as LayoutVitalInfoBinding rather than as a view, so callers reach the vitals views
   * through that binding.
   */
  @NonNull
  public final LayoutVitalInfoBinding vitalsGroupIncludedLayout;

  /**
   * Called only from subclasses; the field count sizes the base class's table of observed fields,
   * and both views are stored as given.
   */
  protected FragmentHealthProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialToolbar topAppBar, LayoutVitalInfoBinding vitalsGroupIncludedLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topAppBar = topAppBar;
    this.vitalsGroupIncludedLayout = vitalsGroupIncludedLayout;
  }

  /**
   * Uses the default DataBindingComponent. attachToRoot is passed through unchanged.
   */
  @NonNull
  public static FragmentHealthProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHealthProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout ID decides which binding class inflateInternal builds.
    return ViewDataBinding.<FragmentHealthProfileBinding>inflateInternal(inflater, R.layout.fragment_health_profile, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent.
   */
  @NonNull
  public static FragmentHealthProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that takes an explicit component; it inflates with no parent and with
   * attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static FragmentHealthProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHealthProfileBinding>inflateInternal(inflater, R.layout.fragment_health_profile, null, false, component);
  }

  /**
   * The view must be the root of fragment_health_profile, since the result is cast to this type.
   */
  public static FragmentHealthProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHealthProfileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passing the layout ID lets ViewDataBinding pick the matching Impl for this view.
    return (FragmentHealthProfileBinding)bind(component, view, R.layout.fragment_health_profile);
  }
}
