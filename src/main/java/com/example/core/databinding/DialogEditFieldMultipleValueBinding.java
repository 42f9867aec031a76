/*
 * Declares the typed view fields of a dialog that edits a value made of two parts, as an abstract
 * data binding filled in by a concrete subclass. These are the first and second input layouts, a
 * close image, the textInputLayout8 container, and nested bindings for the header and the loading
 * button. All inflate and bind overloads end in ViewDataBinding's inflateInternal or bind for the
 * dialog_edit_field_multiple_value layout, and the result is cast to this type. The overloads
 * without a component use DataBindingUtil's default component.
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

public abstract class DialogEditFieldMultipleValueBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout editMultipleValueFirstValueTl;

  @NonNull
  public final TextInputLayout editMultipleValueSecondValueTl;

  @NonNull
  public final ImageView editProfileCloseImg;

  @NonNull
  public final LayoutEditProfileHeaderBinding editProfileHeaderLayout;

  @NonNull
  public final LinearLayout textInputLayout8;

  @NonNull
  public final LoadingBtLayoutBinding updateNameBt;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass watches. Both
   * nested bindings are created by the subclass before this runs.
   */
  protected DialogEditFieldMultipleValueBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputLayout editMultipleValueFirstValueTl,
      TextInputLayout editMultipleValueSecondValueTl, ImageView editProfileCloseImg,
      LayoutEditProfileHeaderBinding editProfileHeaderLayout, LinearLayout textInputLayout8,
      LoadingBtLayoutBinding updateNameBt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editMultipleValueFirstValueTl = editMultipleValueFirstValueTl;
    this.editMultipleValueSecondValueTl = editMultipleValueSecondValueTl;
    this.editProfileCloseImg = editProfileCloseImg;
    this.editProfileHeaderLayout = editProfileHeaderLayout;
    this.textInputLayout8 = textInputLayout8;
    this.updateNameBt = updateNameBt;
  }

  @NonNull
  public static DialogEditFieldMultipleValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered through DataBindingUtil.setDefaultComponent, which may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogEditFieldMultipleValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, root must be a usable parent, since the layout is added to it during
    // inflation.
    return ViewDataBinding.<DialogEditFieldMultipleValueBinding>inflateInternal(inflater, R.layout.dialog_edit_field_multiple_value, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEditFieldMultipleValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogEditFieldMultipleValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated view stays detached and receives no parent
    // layout params.
    return ViewDataBinding.<DialogEditFieldMultipleValueBinding>inflateInternal(inflater, R.layout.dialog_edit_field_multiple_value, null, false, component);
  }

  public static DialogEditFieldMultipleValueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEditFieldMultipleValueBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding class the lookup builds for view; that object is
    // returned as this abstract type.
    return (DialogEditFieldMultipleValueBinding)bind(component, view, R.layout.dialog_edit_field_multiple_value);
  }
}
