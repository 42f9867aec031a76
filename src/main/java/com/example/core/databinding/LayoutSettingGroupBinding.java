/*
 * Abstract data-binding holder for layout_setting_group that exposes its TextView and a bindable
 * group title, which LayoutSettingGroupBindingImpl writes into that view. Every static inflate and
 * bind overload ends in ViewDataBinding's inflateInternal or bind with this layout id, and uses
 * DataBindingUtil's default component unless a component is passed.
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

import com.example.core.R;

public abstract class LayoutSettingGroupBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView2;

  /**
   * Holds the last value given to setGroupTitle and is what getGroupTitle returns; it stays null
   * until a title is set.
   */
  @Bindable
  protected String mGroupTitle;

  protected LayoutSettingGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView2 = textView2;
  }

  /**
   * The implementation stores the title and schedules a rebind, so the TextView changes on the
   * next binding pass rather than inside this call.
   */
  public abstract void setGroupTitle(@Nullable String groupTitle);

  @Nullable
  public String getGroupTitle() {
    return mGroupTitle;
  }

  @NonNull
  public static LayoutSettingGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSettingGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSettingGroupBinding>inflateInternal(inflater, R.layout.layout_setting_group, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSettingGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSettingGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root comes back detached and gets no layout
    // params from a container.
    return ViewDataBinding.<LayoutSettingGroupBinding>inflateInternal(inflater, R.layout.layout_setting_group, null, false, component);
  }

  public static LayoutSettingGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSettingGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view whose tree was inflated from layout_setting_group.
    return (LayoutSettingGroupBinding)bind(component, view, R.layout.layout_setting_group);
  }
}
