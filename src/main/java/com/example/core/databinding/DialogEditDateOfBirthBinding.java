/*
 * Declares the typed view fields of the date-of-birth edit dialog as an abstract data binding that
 * a concrete subclass fills in. These are the day, month and year input layouts, a close image, a
 * container, and nested bindings for the header and the loading button. Every inflate and bind
 * overload ends in ViewDataBinding's inflateInternal or bind, which resolve the binding for the
 * dialog_edit_date_of_birth layout and return it cast to this type. The overloads without a
 * component argument use DataBindingUtil's default component.
 */
package com.example.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.core.R;
import com.google.android.material.textfield.TextInputLayout;

public abstract class DialogEditDateOfBirthBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout birthDayUserInfoTl;

  @NonNull
  public final TextInputLayout birthMonthUserInfoTl;

  @NonNull
  public final TextInputLayout birthYearUserInfoTl;

  @NonNull
  public final ImageView editProfileCloseImg;

  @NonNull
  public final LayoutEditProfileHeaderBinding editProfileHeaderLayout;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final LoadingBtLayoutBinding updateDateBt;

  /**
   * _localFieldCount is the number of observable slots the subclass watches. The nested bindings
   * arrive already built by the subclass constructor, so this constructor only stores them.
   */
  protected DialogEditDateOfBirthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout birthDayUserInfoTl, TextInputLayout birthMonthUserInfoTl,
      TextInputLayout birthYearUserInfoTl, ImageView editProfileCloseImg,
      LayoutEditProfileHeaderBinding editProfileHeaderLayout, LinearLayout linearLayout6,
      LoadingBtLayoutBinding updateDateBt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.birthDayUserInfoTl = birthDayUserInfoTl;
    this.birthMonthUserInfoTl = birthMonthUserInfoTl;
    this.birthYearUserInfoTl = birthYearUserInfoTl;
    this.editProfileCloseImg = editProfileCloseImg;
    this.editProfileHeaderLayout = editProfileHeaderLayout;
    this.linearLayout6 = linearLayout6;
    this.updateDateBt = updateDateBt;
  }

  @NonNull
  public static DialogEditDateOfBirthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was set through DataBindingUtil.setDefaultComponent, and
    // may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogEditDateOfBirthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through unchanged, so with true the layout is added to root during
    // inflation.
    return ViewDataBinding.<DialogEditDateOfBirthBinding>inflateInternal(inflater, R.layout.dialog_edit_date_of_birth, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEditDateOfBirthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogEditDateOfBirthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the inflated view detached and without parent-derived layout
    // params.
    return ViewDataBinding.<DialogEditDateOfBirthBinding>inflateInternal(inflater, R.layout.dialog_edit_date_of_birth, null, false, component);
  }

  public static DialogEditDateOfBirthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEditDateOfBirthBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the binding lookup which class to build for view; the result is cast
    // back to this abstract type.
    return (DialogEditDateOfBirthBinding)bind(component, view, R.layout.dialog_edit_date_of_birth);
  }
}
