/*
 * Declares the public view fields of the time-slot generation screen and the static factories that
 * create its binding. Every inflate and bind overload ends in a ViewDataBinding call keyed by
 * R.layout.fragment_generate_time_slots. That call picks the concrete subclass, which fills these
 * fields through the protected constructor.
 */
package com.example.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.core.R;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Base binding for fragment_generate_time_slots, filled in by the subclass: the toolbar, the
 * date/time/duration form (an included view-binding layout), the exceptions with their add action
 * and the generate button (an included data-binding layout).
 */
public abstract class FragmentGenerateTimeSlotsBinding extends ViewDataBinding {
  @NonNull
  public final TextView addTimeSlotExceptionTxt;

  /**
   * A data binding of its own, so the subclass observes it and drives its text.
   */
  @NonNull
  public final LoadingBtLayoutBinding generateTimeSlotsBt;

  @NonNull
  public final RecyclerView timeSlotExceptionsRecycler;

  /**
   * Typed as a view binding, so it exposes views only and takes no part in this binding's
   * dirty-flag or rebind cycle.
   */
  @NonNull
  public final LayoutTimeSlotViewBinding timeSlotMainViewLl;

  @NonNull
  public final MaterialToolbar topAppBar;

  /**
   * Only subclasses call this; _localFieldCount tells the base class how many observable fields to
   * track, and the view arguments are stored as given.
   */
  protected FragmentGenerateTimeSlotsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addTimeSlotExceptionTxt,
      LoadingBtLayoutBinding generateTimeSlotsBt, RecyclerView timeSlotExceptionsRecycler,
      LayoutTimeSlotViewBinding timeSlotMainViewLl, MaterialToolbar topAppBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addTimeSlotExceptionTxt = addTimeSlotExceptionTxt;
    this.generateTimeSlotsBt = generateTimeSlotsBt;
    this.timeSlotExceptionsRecycler = timeSlotExceptionsRecycler;
    this.timeSlotMainViewLl = timeSlotMainViewLl;
    this.topAppBar = topAppBar;
  }

  /**
   * Short form that fills in the default DataBindingComponent and passes attachToRoot through
   * unchanged.
   */
  @NonNull
  public static FragmentGenerateTimeSlotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGenerateTimeSlotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGenerateTimeSlotsBinding>inflateInternal(inflater, R.layout.fragment_generate_time_slots, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so the caller must add the root view itself.
   */
  @NonNull
  public static FragmentGenerateTimeSlotsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGenerateTimeSlotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGenerateTimeSlotsBinding>inflateInternal(inflater, R.layout.fragment_generate_time_slots, null, false, component);
  }

  /**
   * The view must be the root of fragment_generate_time_slots, since the result is cast to this
   * type.
   */
  public static FragmentGenerateTimeSlotsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGenerateTimeSlotsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentGenerateTimeSlotsBinding)bind(component, view, R.layout.fragment_generate_time_slots);
  }
}
