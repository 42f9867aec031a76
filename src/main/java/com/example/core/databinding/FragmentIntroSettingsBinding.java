/*
 * Data binding for the intro settings screen layout: it holds typed references to its toolbar, app
 * bar, progress bar and nested setting-group and setting-item bindings, plus a bindable version
 * name. Instances come only from the static inflate and bind factories, which hand the layout
 * resource to ViewDataBinding and cast the result. Because the class is abstract, that result is
 * always a subclass that supplies setVersionName. All view fields are final and set once in the
 * constructor, so they stay fixed for the binding's lifetime.
 */
package com.example.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.core.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class FragmentIntroSettingsBinding extends ViewDataBinding {
  /**
   * Fields typed LayoutSettingGroupBinding or LayoutSettingsItemBinding are bindings of nested
   * layouts, so their inner views are reached through those objects rather than from this root.
   */
  @NonNull
  public final LayoutSettingGroupBinding aboutAppGroup;

  @NonNull
  public final AppBarLayout appBarLayout8;

  @NonNull
  public final LayoutSettingGroupBinding arSystem;

  @NonNull
  public final LayoutSettingsItemBinding contactSettingsGroup;

  @NonNull
  public final LayoutSettingsItemBinding enableScreenShareSettingsGroup;

  @NonNull
  public final LayoutSettingsItemBinding logoutGroup;

  @NonNull
  public final LayoutSettingsItemBinding migrateDataGroup;

  @NonNull
  public final LayoutSettingGroupBinding otherGroup;

  @NonNull
  public final LayoutSettingGroupBinding preferenceGroup;

  @NonNull
  public final LayoutSettingsItemBinding privacyPolicySettingsGroup;

  @NonNull
  public final ProgressBar profileProgress;

  @NonNull
  public final LayoutSettingsItemBinding pushNotificationSettingsGroup;

  @NonNull
  public final LayoutSettingGroupBinding sessionGroup;

  @NonNull
  public final LayoutSettingsItemBinding talkToUsSettingsGroup;

  @NonNull
  public final LayoutSettingsItemBinding termsConditionsSettingsGroup;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final LayoutSettingsItemBinding unitMeasurementGroup;

  @NonNull
  public final LayoutSettingsItemBinding verifyContactGroup;

  @NonNull
  public final LayoutSettingsItemBinding viewAppOnPlaystoreSettingsGroup;

  /**
   * Backing value for the versionName variable; it stays null until an implementation of
   * setVersionName assigns it.
   */
  @Bindable
  protected String mVersionName;

  /**
   * Protected, so only subclasses can build an instance; each view argument is stored as-is in the
   * matching final field.
   */
  protected FragmentIntroSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutSettingGroupBinding aboutAppGroup, AppBarLayout appBarLayout8,
      LayoutSettingGroupBinding arSystem, LayoutSettingsItemBinding contactSettingsGroup,
      LayoutSettingsItemBinding enableScreenShareSettingsGroup,
      LayoutSettingsItemBinding logoutGroup, LayoutSettingsItemBinding migrateDataGroup,
      LayoutSettingGroupBinding otherGroup, LayoutSettingGroupBinding preferenceGroup,
      LayoutSettingsItemBinding privacyPolicySettingsGroup, ProgressBar profileProgress,
      LayoutSettingsItemBinding pushNotificationSettingsGroup, LayoutSettingGroupBinding sessionGroup,
      LayoutSettingsItemBinding talkToUsSettingsGroup,
      LayoutSettingsItemBinding termsConditionsSettingsGroup, MaterialToolbar topAppBar,
      LayoutSettingsItemBinding unitMeasurementGroup,
      LayoutSettingsItemBinding verifyContactGroup,
      LayoutSettingsItemBinding viewAppOnPlaystoreSettingsGroup) {
    // Java requires the base constructor first; _localFieldCount tells ViewDataBinding how many
    // observable local fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutAppGroup = aboutAppGroup;
    this.appBarLayout8 = appBarLayout8;
    this.arSystem = arSystem;
    this.contactSettingsGroup = contactSettingsGroup;
    this.enableScreenShareSettingsGroup = enableScreenShareSettingsGroup;
    this.logoutGroup = logoutGroup;
    this.migrateDataGroup = migrateDataGroup;
    this.otherGroup = otherGroup;
    this.preferenceGroup = preferenceGroup;
    this.privacyPolicySettingsGroup = privacyPolicySettingsGroup;
    this.profileProgress = profileProgress;
    this.pushNotificationSettingsGroup = pushNotificationSettingsGroup;
    this.sessionGroup = sessionGroup;
    this.talkToUsSettingsGroup = talkToUsSettingsGroup;
    this.termsConditionsSettingsGroup = termsConditionsSettingsGroup;
    this.topAppBar = topAppBar;
    this.unitMeasurementGroup = unitMeasurementGroup;
    this.verifyContactGroup = verifyContactGroup;
    this.viewAppOnPlaystoreSettingsGroup = viewAppOnPlaystoreSettingsGroup;
  }

  /**
   * No body here, so every concrete binding must supply how the value is stored and applied to the
   * views.
   */
  public abstract void setVersionName(@Nullable String versionName);

  @Nullable
  public String getVersionName() {
    // Reads only the field, so it returns null before any setVersionName call has stored a value.
    return mVersionName;
  }

  @NonNull
  public static FragmentIntroSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentIntroSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return (FragmentIntroSettingsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_intro_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIntroSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentIntroSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the view is created detached, and the caller must add it to a
    // hierarchy.
    return (FragmentIntroSettingsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_intro_settings, null, false, component);
  }

  public static FragmentIntroSettingsBinding bind(@NonNull View view) {
    // For a view that already exists, such as one inflated by a fragment, rather than inflating a
    // new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentIntroSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class choose the binding for fragment_intro_settings, so view
    // should be the root of that layout for the cast to match.
    return (FragmentIntroSettingsBinding)bind(component, view, R.layout.fragment_intro_settings);
  }
}
