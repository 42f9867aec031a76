/*
 * Declares the typed data-binding API for the profile item layout: three view fields and one
 * bindable group-title string. The view fields are filled by the subclass constructor, and the
 * abstract setter is left to that subclass. The static inflate and bind overloads pass this
 * layout's resource id to ViewDataBinding. The overloads without a component argument supply
 * DataBindingUtil's default component.
 */
package com.example.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.core.R;

public abstract class LayoutProfileItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView editProfileItemImg;

  @NonNull
  public final TextView profileGroupTitleTxt;

  @NonNull
  public final TextView profileGroupValueTxt;

  /**
   * This is the backing value for the group title; getGroupTitle returns it unchanged, and the
   * subclass setter writes it before requesting a rebind.
   */
  @Bindable
  protected String mGroupTitle;

  protected LayoutProfileItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView editProfileItemImg, TextView profileGroupTitleTxt, TextView profileGroupValueTxt) {
    // _localFieldCount is the number of observable fields the binding tracks; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.editProfileItemImg = editProfileItemImg;
    this.profileGroupTitleTxt = profileGroupTitleTxt;
    this.profileGroupValueTxt = profileGroupValueTxt;
  }

  public abstract void setGroupTitle(@Nullable String GroupTitle);

  @Nullable
  public String getGroupTitle() {
    return mGroupTitle;
  }

  @NonNull
  public static LayoutProfileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and forwards to the overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutProfileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates this layout and builds the binding for it; when attachToRoot is
    // true, root must be non-null.
    return ViewDataBinding.<LayoutProfileItemBinding>inflateInternal(inflater, R.layout.layout_profile_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutProfileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutProfileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates this layout with no parent and without attaching it, so the caller must add the
    // root to a view tree.
    return ViewDataBinding.<LayoutProfileItemBinding>inflateInternal(inflater, R.layout.layout_profile_item, null, false, component);
  }

  @NonNull
  public static LayoutProfileItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutProfileItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_profile_item, whose binding is this
    // class.
    return (LayoutProfileItemBinding)bind(component, view, R.layout.layout_profile_item);
  }
}
