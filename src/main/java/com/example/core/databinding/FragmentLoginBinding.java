/*
 * Declares the login screen's public views, among them the included loading save button, and the
 * static factories that create the binding. Every inflate and bind call resolves through
 * ViewDataBinding using R.layout.fragment_login. That call selects the concrete subclass, which
 * supplies the views through the protected constructor.
 */
package com.example.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.core.R;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Abstract: inflate and bind return a concrete subclass such as FragmentLoginBindingImpl, which
 * also handles rebinding of the included button.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {
  /**
   * A data binding of the included loading button, not a view; the subclass sets its text.
   */
  @NonNull
  public final LoadingBtLayoutBinding btnSave;

  @NonNull
  public final AutoCompleteTextView countryListAtxt;

  @NonNull
  public final TextInputLayout countryListFragLoginDropdown;

  @NonNull
  public final TextView forgotPassword;

  @NonNull
  public final EditText passwordEtLogin;

  @NonNull
  public final EditText phoneEtLogin;

  @NonNull
  public final TextView registerTxtLogin;

  /**
   * For subclasses only; the field count sizes the base class's observed-field table, and the
   * seven views are stored unchanged.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingBtLayoutBinding btnSave, AutoCompleteTextView countryListAtxt,
      TextInputLayout countryListFragLoginDropdown, TextView forgotPassword,
      EditText passwordEtLogin, EditText phoneEtLogin, TextView registerTxtLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.countryListAtxt = countryListAtxt;
    this.countryListFragLoginDropdown = countryListFragLoginDropdown;
    this.forgotPassword = forgotPassword;
    this.passwordEtLogin = passwordEtLogin;
    this.phoneEtLogin = phoneEtLogin;
    this.registerTxtLogin = registerTxtLogin;
  }

  /**
   * Uses the default DataBindingComponent; attachToRoot is passed through as given.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so the caller adds the root itself.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  /**
   * The view must be the root of fragment_login, since the result is cast to this type.
   */
  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
