/*
 * Declares the data-binding base for a vital-info layout made of eight included bio-data item
 * bindings, one per public field. The non-deprecated inflate and bind overloads fill in
 * DataBindingUtil's default component and delegate to the deprecated ones. Those in turn call
 * ViewDataBinding's inflateInternal or bind with R.layout.layout_vital_info and cast the result to
 * this type. Rebinding logic is left to a concrete subclass.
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

public abstract class LayoutVitalInfoBinding extends ViewDataBinding {
  @NonNull
  public final LayoutBioDataItemBinding bloodOxygenVitalLayout;

  @NonNull
  public final LayoutBioDataItemBinding bloodPressureVitalLayout;

  @NonNull
  public final LayoutBioDataItemBinding bmiVitalLayout;

  @NonNull
  public final LayoutBioDataItemBinding heightVitalLayout;

  @NonNull
  public final LayoutBioDataItemBinding pulseVitalLayout;

  @NonNull
  public final LayoutBioDataItemBinding temperatureVitalLayout;

  @NonNull
  public final LayoutBioDataItemBinding visualAcuityVitalLayout;

  @NonNull
  public final LayoutBioDataItemBinding weightVitalLayout;

  /**
   * _localFieldCount is handed to ViewDataBinding, which sizes its table of observed local fields
   * by it. The eight child bindings are stored exactly as passed.
   */
  protected LayoutVitalInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutBioDataItemBinding bloodOxygenVitalLayout,
      LayoutBioDataItemBinding bloodPressureVitalLayout,
      LayoutBioDataItemBinding bmiVitalLayout, LayoutBioDataItemBinding heightVitalLayout,
      LayoutBioDataItemBinding pulseVitalLayout,
      LayoutBioDataItemBinding temperatureVitalLayout,
      LayoutBioDataItemBinding visualAcuityVitalLayout,
      LayoutBioDataItemBinding weightVitalLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bloodOxygenVitalLayout = bloodOxygenVitalLayout;
    this.bloodPressureVitalLayout = bloodPressureVitalLayout;
    this.bmiVitalLayout = bmiVitalLayout;
    this.heightVitalLayout = heightVitalLayout;
    this.pulseVitalLayout = pulseVitalLayout;
    this.temperatureVitalLayout = temperatureVitalLayout;
    this.visualAcuityVitalLayout = visualAcuityVitalLayout;
    this.weightVitalLayout = weightVitalLayout;
  }

  @NonNull
  public static LayoutVitalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so callers need not pass one; the layout and attach
    // handling happen in the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutVitalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_vital_info into root with the given attach flag and binds
    // the result. The generic type argument fixes the return type to this class.
    return ViewDataBinding.<LayoutVitalInfoBinding>inflateInternal(inflater, R.layout.layout_vital_info, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutVitalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutVitalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned binding's root view is
    // unattached.
    return ViewDataBinding.<LayoutVitalInfoBinding>inflateInternal(inflater, R.layout.layout_vital_info, null, false, component);
  }

  public static LayoutVitalInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutVitalInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data-binding runtime which binding to build for view. The result is
    // cast to this type, so view should be the root of layout_vital_info.
    return (LayoutVitalInfoBinding)bind(component, view, R.layout.layout_vital_info);
  }
}
