/*
 * Declares the typed handle for the data-migration start screen. It has final fields for its named
 * views, one of which is a nested binding for an included button layout, plus static factories
 * that inflate R.layout.fragment_data_migration_start or attach to an existing tree. Overloads
 * lacking a component argument supply DataBindingUtil.getDefaultComponent() and delegate, so every
 * path ends in ViewDataBinding.inflateInternal or the base bind with this layout id.
 */
package com.example.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.core.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Abstract; dirty tracking for the nested button binding lives in a subclass.
 */
public abstract class FragmentDataMigrationStartBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout8;

  /**
   * A nested binding rather than a view: its text is set through that binding's setter and it
   * rebinds together with this one.
   */
  @NonNull
  public final LoadingBtLayoutBinding checkDataMigrationButton;

  /**
   * This and the remaining fields are plain views located by id and carry no bindings of their
   * own.
   */
  @NonNull
  public final Button migrationVerifyContactButton;

  @NonNull
  public final LinearLayout ongoingMigrationLayout;

  @NonNull
  public final TextView startMigrationRationnel;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView43;

  @NonNull
  public final TextView textView45;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final LinearLayout verifyContactRationelLayout;

  /**
   * Stores each argument unchanged; _localFieldCount goes to the base to size its observer table,
   * and the subclass passes 1, for the nested button binding.
   */
  protected FragmentDataMigrationStartBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout8,
      LoadingBtLayoutBinding checkDataMigrationButton, Button migrationVerifyContactButton,
      LinearLayout ongoingMigrationLayout, TextView startMigrationRationnel, TextView textView14,
      TextView textView43, TextView textView45, MaterialToolbar topAppBar,
      LinearLayout verifyContactRationelLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout8 = appBarLayout8;
    this.checkDataMigrationButton = checkDataMigrationButton;
    this.migrationVerifyContactButton = migrationVerifyContactButton;
    this.ongoingMigrationLayout = ongoingMigrationLayout;
    this.startMigrationRationnel = startMigrationRationnel;
    this.textView14 = textView14;
    this.textView43 = textView43;
    this.textView45 = textView45;
    this.topAppBar = topAppBar;
    this.verifyContactRationelLayout = verifyContactRationelLayout;
  }

  @NonNull
  public static FragmentDataMigrationStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as calling the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDataMigrationStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentDataMigrationStartBinding>inflateInternal(inflater, R.layout.fragment_data_migration_start, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDataMigrationStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDataMigrationStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller adds the returned root view to a container itself.
    return ViewDataBinding.<FragmentDataMigrationStartBinding>inflateInternal(inflater, R.layout.fragment_data_migration_start, null, false, component);
  }

  public static FragmentDataMigrationStartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDataMigrationStartBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast throws ClassCastException if the binding found for the view is of another class.
    return (FragmentDataMigrationStartBinding)bind(component, view, R.layout.fragment_data_migration_start);
  }
}
