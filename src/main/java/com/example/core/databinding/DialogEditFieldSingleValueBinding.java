/*
 * Declares the typed views of the single-value edit dialog and the static calls that produce them.
 * Every inflate and bind overload ends in a ViewDataBinding call keyed by the
 * dialog_edit_field_single_value layout ID, and that call builds the Impl. The fields are final
 * and set once by the Impl's constructor, so callers can read them as soon as inflate or bind
 * returns. The deprecated overloads take an explicit binding component; the others pass the
 * default one.
 */
package com.example.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.core.R;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Data-binding base for dialog_edit_field_single_value. The Impl constructor fills its fields,
 * and the header and loading button are exposed as their own bindings.
 */
public abstract class DialogEditFieldSingleValueBinding extends ViewDataBinding {
  @NonNull
  public final ImageView editProfileCloseImg;

  /**
   * This is a binding rather than a view; reach the header's own views through its fields.
   */
  @NonNull
  public final LayoutEditProfileHeaderBinding editProfileHeaderLayout;

  @NonNull
  public final TextInputLayout singleValueHealthResTl;

  /**
   * The included loading button as a binding; the Impl sets its text and keeps its pending work in
   * step with this dialog.
   */
  @NonNull
  public final LoadingBtLayoutBinding updateProfileBt;

  /**
   * _localFieldCount is the number of observable fields the base class tracks; the Impl passes 1,
   * for the loading button binding.
   */
  protected DialogEditFieldSingleValueBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView editProfileCloseImg,
      LayoutEditProfileHeaderBinding editProfileHeaderLayout,
      TextInputLayout singleValueHealthResTl, LoadingBtLayoutBinding updateProfileBt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editProfileCloseImg = editProfileCloseImg;
    this.editProfileHeaderLayout = editProfileHeaderLayout;
    this.singleValueHealthResTl = singleValueHealthResTl;
    this.updateProfileBt = updateProfileBt;
  }

  /**
   * Uses the default DataBindingComponent. attachToRoot is passed through unchanged.
   */
  @NonNull
  public static DialogEditFieldSingleValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with DataBindingUtil's default component, which is null
    // unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogEditFieldSingleValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout ID decides which binding class inflateInternal builds.
    return ViewDataBinding.<DialogEditFieldSingleValueBinding>inflateInternal(inflater, R.layout.dialog_edit_field_single_value, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent.
   */
  @NonNull
  public static DialogEditFieldSingleValueBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the view has no parent until the caller adds
    // it, e.g. as a dialog's content.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogEditFieldSingleValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root the layout params in the layout's root element are not applied until the
    // view is added to a parent.
    return ViewDataBinding.<DialogEditFieldSingleValueBinding>inflateInternal(inflater, R.layout.dialog_edit_field_single_value, null, false, component);
  }

  /**
   * The view must be the root of dialog_edit_field_single_value, since the result is cast to this type.
   */
  public static DialogEditFieldSingleValueBinding bind(@NonNull View view) {
    // A view inflated from another layout makes the cast fail at run time.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEditFieldSingleValueBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passing the layout ID lets ViewDataBinding pick the matching Impl for this view.
    return (DialogEditFieldSingleValueBinding)bind(component, view, R.layout.dialog_edit_field_single_value);
  }
}
