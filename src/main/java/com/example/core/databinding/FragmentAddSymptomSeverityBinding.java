/*
 * Declares the views of the add-symptom-severity screen and the static methods that inflate or
 * bind it. All overloads end in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_add_symptom_severity. The library supplies the subclass, whose constructor
 * passes in the found views. Besides the list, the screen holds two included layouts, for no data
 * and for no internet, each exposed as its own binding.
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
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Binding for fragment_add_symptom_severity. Instances are obtained through inflate or bind,
 * which resolve the concrete class from the layout ID.
 */
public abstract class FragmentAddSymptomSeverityBinding extends ViewDataBinding {
  /**
   * The action button is an included layout with its own binding, which the subclass observes as a
   * local field.
   */
  @NonNull
  public final LoadingBtLayoutBinding addSymptomSeverityBt;

  @NonNull
  public final RecyclerView addSymptomSeverityRecyclerview;

  /**
   * Built in the subclass by calling LayoutNoDataReturnedViewBinding.bind on the included view,
   * when that view is found.
   */
  @NonNull
  public final LayoutNoDataReturnedViewBinding noDataScheduleIncludedLl;

  @NonNull
  public final LayoutNoInternetPageBinding noInternetLayout;

  @NonNull
  public final MaterialToolbar topAppBar;

  /**
   * Only subclasses call this. The local field count reserves that many observable slots in the
   * base.
   */
  protected FragmentAddSymptomSeverityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LoadingBtLayoutBinding addSymptomSeverityBt,
      RecyclerView addSymptomSeverityRecyclerview,
      LayoutNoDataReturnedViewBinding noDataScheduleIncludedLl,
      LayoutNoInternetPageBinding noInternetLayout, MaterialToolbar topAppBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addSymptomSeverityBt = addSymptomSeverityBt;
    this.addSymptomSeverityRecyclerview = addSymptomSeverityRecyclerview;
    this.noDataScheduleIncludedLl = noDataScheduleIncludedLl;
    this.noInternetLayout = noInternetLayout;
    this.topAppBar = topAppBar;
  }

  @NonNull
  public static FragmentAddSymptomSeverityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and passes attachToRoot through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddSymptomSeverityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddSymptomSeverityBinding>inflateInternal(inflater, R.layout.fragment_add_symptom_severity, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddSymptomSeverityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and nothing attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddSymptomSeverityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddSymptomSeverityBinding>inflateInternal(inflater, R.layout.fragment_add_symptom_severity, null, false, component);
  }

  /**
   * The view must be the root of this layout, because the result is cast to this type.
   */
  public static FragmentAddSymptomSeverityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddSymptomSeverityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentAddSymptomSeverityBinding)bind(component, view, R.layout.fragment_add_symptom_severity);
  }
}
