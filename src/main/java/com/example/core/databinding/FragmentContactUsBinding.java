/*
 * Declares the typed handle for the contact-us screen's layout. It has one final field for each
 * named view or nested layout binding, and static factories that either inflate that layout or
 * attach to an existing view tree. Every factory ends in ViewDataBinding.inflateInternal or the
 * base bind, always passing R.layout.fragment_contact_us, so callers get the instance back as this
 * abstract type. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() before delegating.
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
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Abstract: the fields and factories here are the public surface, while dirty tracking and
 * rebinding live in a subclass.
 */
public abstract class FragmentContactUsBinding extends ViewDataBinding {
  /**
   * The three group fields and three item fields are nested bindings of included layouts rather
   * than views, so their setters and invalidation are reached through them; the app bar and
   * toolbar are plain views.
   */
  @NonNull
  public final LayoutSettingsItemBinding addressContactUsCardview;

  @NonNull
  public final LayoutSettingGroupBinding addressGroup;

  @NonNull
  public final LayoutSettingsItemBinding callUsContactCardview;

  @NonNull
  public final LayoutSettingsItemBinding emailContactUsCardview;

  @NonNull
  public final LayoutSettingGroupBinding emailGroup;

  @NonNull
  public final AppBarLayout includeAppBarCoverDetail;

  @NonNull
  public final LayoutSettingGroupBinding phoneGroup;

  @NonNull
  public final MaterialToolbar topAppBar;

  /**
   * Only assigns; _localFieldCount goes straight to the base, which sizes its observer table from
   * it (the subclass passes 6, one slot per nested binding).
   */
  protected FragmentContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutSettingsItemBinding addressContactUsCardview,
      LayoutSettingGroupBinding addressGroup, LayoutSettingsItemBinding callUsContactCardview,
      LayoutSettingsItemBinding emailContactUsCardview, LayoutSettingGroupBinding emailGroup,
      AppBarLayout includeAppBarCoverDetail, LayoutSettingGroupBinding phoneGroup,
      MaterialToolbar topAppBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressContactUsCardview = addressContactUsCardview;
    this.addressGroup = addressGroup;
    this.callUsContactCardview = callUsContactCardview;
    this.emailContactUsCardview = emailContactUsCardview;
    this.emailGroup = emailGroup;
    this.includeAppBarCoverDetail = includeAppBarCoverDetail;
    this.phoneGroup = phoneGroup;
    this.topAppBar = topAppBar;
  }

  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Example: inflate(inflater, parent, false) becomes inflate(inflater, parent, false,
    // defaultComponent), then inflateInternal with this layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Overload where the caller chooses the component; with attachToRoot true the inflated tree is
    // added to root.
    return ViewDataBinding.<FragmentContactUsBinding>inflateInternal(inflater, R.layout.fragment_contact_us, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return ViewDataBinding.<FragmentContactUsBinding>inflateInternal(inflater, R.layout.fragment_contact_us, null, false, component);
  }

  public static FragmentContactUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContactUsBinding bind(@NonNull View view, @Nullable Object component) {
    // The static base bind returns a ViewDataBinding; the cast throws ClassCastException if that
    // binding belongs to another class.
    return (FragmentContactUsBinding)bind(component, view, R.layout.fragment_contact_us);
  }
}
