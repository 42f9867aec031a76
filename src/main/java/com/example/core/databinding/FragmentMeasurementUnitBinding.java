/*
 * Declares typed fields for the measurement-unit screen: an app bar with its toolbar, a progress
 * indicator, and nested bindings for one settings group and two settings items. All the inflate
 * and bind overloads route to ViewDataBinding with the fixed measurement-unit layout id. They take
 * the default binding component when none is given. A concrete subclass maps the views and drives
 * rebinding.
 */
package com.example.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.core.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class FragmentMeasurementUnitBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout8;

  /**
   * The two items share one binding type. Which one is imperial and which is metric depends only
   * on the slot the subclass passes for each.
   */
  @NonNull
  public final LayoutSettingsItemBinding imperialMeasureSystemGroup;

  @NonNull
  public final LayoutSettingsItemBinding metricMeasureSystemGroup;

  @NonNull
  public final LayoutSettingGroupBinding preferenceGroup;

  @NonNull
  public final ProgressBar profileProgress;

  @NonNull
  public final MaterialToolbar topAppBar;

  /**
   * The subclass passes 3 as _localFieldCount, one for each nested binding it observes.
   */
  protected FragmentMeasurementUnitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout8,
      LayoutSettingsItemBinding imperialMeasureSystemGroup,
      LayoutSettingsItemBinding metricMeasureSystemGroup,
      LayoutSettingGroupBinding preferenceGroup, ProgressBar profileProgress,
      MaterialToolbar topAppBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout8 = appBarLayout8;
    this.imperialMeasureSystemGroup = imperialMeasureSystemGroup;
    this.metricMeasureSystemGroup = metricMeasureSystemGroup;
    this.preferenceGroup = preferenceGroup;
    this.profileProgress = profileProgress;
    this.topAppBar = topAppBar;
  }

  @NonNull
  public static FragmentMeasurementUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeasurementUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMeasurementUnitBinding>inflateInternal(inflater, R.layout.fragment_measurement_unit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMeasurementUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeasurementUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false mean the returned root is attached to nothing.
    return ViewDataBinding.<FragmentMeasurementUnitBinding>inflateInternal(inflater, R.layout.fragment_measurement_unit, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static FragmentMeasurementUnitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMeasurementUnitBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMeasurementUnitBinding)bind(component, view, R.layout.fragment_measurement_unit);
  }
}
