/*
 * Declares the abstract data-binding class for fragment_reset_password_new_password. It exposes
 * the layout's app bar, toolbar, header text and two password input layouts, plus the included
 * loading-button layout as a nested binding. Every static inflate and bind overload funnels into a
 * ViewDataBinding helper with this layout's resource id, and callers never construct the class
 * directly. Overloads without a component argument fill in DataBindingUtil's default component.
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

import com.example.core.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentResetPasswordNewPasswordBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout8;

  @NonNull
  public final TextInputLayout confirmPasswordResetPasswordTl;

  @NonNull
  public final TextView headerTextFileActionDialog;

  @NonNull
  public final TextInputLayout newPasswordResetPasswordTl;

  /**
   * Unlike the other fields this is a binding, not a view: the included loading_bt_layout, whose
   * button text is set through it.
   */
  @NonNull
  public final LoadingBtLayoutBinding resetPasswordBtSetPassword;

  @NonNull
  public final MaterialToolbar topAppBar;

  /**
   * _localFieldCount tells the base class how many observed local fields the subclass tracks; the
   * concrete subclass passes 1, for the included button binding.
   */
  protected FragmentResetPasswordNewPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout8, TextInputLayout confirmPasswordResetPasswordTl,
      TextView headerTextFileActionDialog, TextInputLayout newPasswordResetPasswordTl,
      LoadingBtLayoutBinding resetPasswordBtSetPassword, MaterialToolbar topAppBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout8 = appBarLayout8;
    this.confirmPasswordResetPasswordTl = confirmPasswordResetPasswordTl;
    this.headerTextFileActionDialog = headerTextFileActionDialog;
    this.newPasswordResetPasswordTl = newPasswordResetPasswordTl;
    this.resetPasswordBtSetPassword = resetPasswordBtSetPassword;
    this.topAppBar = topAppBar;
  }

  @NonNull
  public static FragmentResetPasswordNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResetPasswordNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentResetPasswordNewPasswordBinding>inflateInternal(inflater, R.layout.fragment_reset_password_new_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentResetPasswordNewPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResetPasswordNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so no container supplies layout params.
    return ViewDataBinding.<FragmentResetPasswordNewPasswordBinding>inflateInternal(inflater, R.layout.fragment_reset_password_new_password, null, false, component);
  }

  public static FragmentResetPasswordNewPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentResetPasswordNewPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of this layout; the base helper is given this layout id and its result
    // is cast to this type.
    return (FragmentResetPasswordNewPasswordBinding)bind(component, view, R.layout.fragment_reset_password_new_password);
  }
}
