/*
 * Abstract data-binding type for the doctor profile list card, which has a title, an add text and
 * a RecyclerView. The static inflate and bind methods fill in the default binding component and
 * give the layout_doctor_profile_multiple_value_list ID to ViewDataBinding, which returns the
 * concrete subclass. cardTitle reaches the title text only when that subclass runs its bindings.
 */
package com.example.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.core.R;

/**
 * Base binding for layout_doctor_profile_multiple_value_list: a titled list with an add action.
 * It holds the three views that have ids and the bindable cardTitle; a subclass supplies
 * setCardTitle and the rebinding logic.
 */
public abstract class LayoutDoctorProfileMultipleValueListBinding extends ViewDataBinding {
  @NonNull
  public final TextView docProfileMultValAddTxt;

  /**
   * The list view is exposed as it is. This binding never sets its adapter or items.
   */
  @NonNull
  public final RecyclerView docProfileMultValRecycler;

  @NonNull
  public final TextView docProfileMultValTitleTxt;

  /**
   * Holds the last title set. getCardTitle reads it directly, so it can differ from the text shown
   * until the next rebind.
   */
  @Bindable
  protected String mCardTitle;

  protected LayoutDoctorProfileMultipleValueListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView docProfileMultValAddTxt, RecyclerView docProfileMultValRecycler,
      TextView docProfileMultValTitleTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.docProfileMultValAddTxt = docProfileMultValAddTxt;
    this.docProfileMultValRecycler = docProfileMultValRecycler;
    this.docProfileMultValTitleTxt = docProfileMultValTitleTxt;
  }

  public abstract void setCardTitle(@Nullable String cardTitle);

  @Nullable
  public String getCardTitle() {
    return mCardTitle;
  }

  /**
   * Uses the default component. root only provides layout params unless attachToRoot is true.
   */
  @NonNull
  public static LayoutDoctorProfileMultipleValueListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDoctorProfileMultipleValueListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDoctorProfileMultipleValueListBinding>inflateInternal(inflater, R.layout.layout_doctor_profile_multiple_value_list, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDoctorProfileMultipleValueListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDoctorProfileMultipleValueListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDoctorProfileMultipleValueListBinding>inflateInternal(inflater, R.layout.layout_doctor_profile_multiple_value_list, null, false, component);
  }

  /**
   * Binds an already inflated view, which must be the root of this layout for the cast to hold.
   */
  public static LayoutDoctorProfileMultipleValueListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDoctorProfileMultipleValueListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind picks the class from the layout ID, so a view from another layout makes
    // the cast fail.
    return (LayoutDoctorProfileMultipleValueListBinding)bind(component, view, R.layout.layout_doctor_profile_multiple_value_list);
  }
}
