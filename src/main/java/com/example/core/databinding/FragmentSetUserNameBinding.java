/*
 * Exposes typed, final references to the views of the set-user-name layout, including the included
 * loading-button layout as a nested binding. The static inflate and bind overloads without a
 * component argument fetch DataBindingUtil's default component and hand off to the deprecated
 * overloads. Those pass R.layout.fragment_set_user_name to ViewDataBinding's inflateInternal or
 * bind. The returned object fills these fields through the protected constructor.
 */
package com.example.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.core.R;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentSetUserNameBinding extends ViewDataBinding {
  /**
   * A nested binding, not a view; the concrete subclass sets its caption and flushes it along with
   * its own bindings.
   */
  @NonNull
  public final LoadingBtLayoutBinding finishSetUserNameBt;

  @NonNull
  public final TextInputLayout firstNameRegEt;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextInputLayout secNameRegEt;

  @NonNull
  public final TextView textView14;

  /**
   * _localFieldCount reserves the observed slots in the base class; each view argument is assigned
   * exactly as passed.
   */
  protected FragmentSetUserNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingBtLayoutBinding finishSetUserNameBt, TextInputLayout firstNameRegEt,
      ImageView imageView7, ProgressBar progressBar, TextInputLayout secNameRegEt,
      TextView textView14) {
    super(_bindingComponent, _root, _localFieldCount);
    this.finishSetUserNameBt = finishSetUserNameBt;
    this.firstNameRegEt = firstNameRegEt;
    this.imageView7 = imageView7;
    this.progressBar = progressBar;
    this.secNameRegEt = secNameRegEt;
    this.textView14 = textView14;
  }

  @NonNull
  public static FragmentSetUserNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSetUserNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the tree attached to root only when attachToRoot is true; otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentSetUserNameBinding>inflateInternal(inflater, R.layout.fragment_set_user_name, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSetUserNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSetUserNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the result is detached until the caller adds it somewhere.
    return ViewDataBinding.<FragmentSetUserNameBinding>inflateInternal(inflater, R.layout.fragment_set_user_name, null, false, component);
  }

  public static FragmentSetUserNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSetUserNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from fragment_set_user_name.
    return (FragmentSetUserNameBinding)bind(component, view, R.layout.fragment_set_user_name);
  }
}
