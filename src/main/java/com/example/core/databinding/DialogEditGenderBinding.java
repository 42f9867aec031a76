/*
 * Declares the typed views of the gender edit dialog and the static calls that create or attach
 * them. Each inflate and bind overload finishes in a ViewDataBinding call keyed by the
 * dialog_edit_gender layout ID, and that call returns the Impl. The final fields are filled once
 * by the Impl constructor, so they are usable as soon as inflate or bind returns. The deprecated
 * overloads let a caller pass a binding component; the others use the default one.
 */
package com.example.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.core.R;

/**
 * Data-binding base for dialog_edit_gender. The Impl constructor fills its fields, and the header
 * and loading button are exposed as their own bindings.
 */
public abstract class DialogEditGenderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView editProfileCloseImg;

  /**
   * A binding for the included header; the header's views are reached through its fields, not
   * here.
   */
  @NonNull
  public final LayoutEditProfileHeaderBinding editProfileHeaderLayout;

  /**
   * The three radio buttons are exposed beside gengerRadioGroup, so a caller can check one
   * directly or read the group's checked id.
   */
  @NonNull
  public final RadioButton femaleRadioBt;

  @NonNull
  public final RadioGroup gengerRadioGroup;

  @NonNull
  public final RadioButton maleRadioBt;

  @NonNull
  public final RadioButton otherRadioBt;

  /**
   * The included loading button as a binding; the Impl gives it the "Save" text and runs its
   * pending work with this dialog's.
   */
  @NonNull
  public final LoadingBtLayoutBinding saveGenderBt;

  /**
   * Parameters follow the field names alphabetically, which is not the order of the Impl's slots,
   * so match each argument by name.
   */
  protected DialogEditGenderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView editProfileCloseImg, LayoutEditProfileHeaderBinding editProfileHeaderLayout,
      RadioButton femaleRadioBt, RadioGroup gengerRadioGroup, RadioButton maleRadioBt,
      RadioButton otherRadioBt, LoadingBtLayoutBinding saveGenderBt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editProfileCloseImg = editProfileCloseImg;
    this.editProfileHeaderLayout = editProfileHeaderLayout;
    this.femaleRadioBt = femaleRadioBt;
    this.gengerRadioGroup = gengerRadioGroup;
    this.maleRadioBt = maleRadioBt;
    this.otherRadioBt = otherRadioBt;
    this.saveGenderBt = saveGenderBt;
  }

  /**
   * Uses the default DataBindingComponent. attachToRoot is passed through unchanged.
   */
  @NonNull
  public static DialogEditGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component, null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogEditGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout ID decides which binding class inflateInternal builds.
    return ViewDataBinding.<DialogEditGenderBinding>inflateInternal(inflater, R.layout.dialog_edit_gender, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent.
   */
  @NonNull
  public static DialogEditGenderBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false); the caller attaches the view, e.g. as a
    // dialog's content.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogEditGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the layout params in the layout's root element take effect only once the
    // view is added somewhere.
    return ViewDataBinding.<DialogEditGenderBinding>inflateInternal(inflater, R.layout.dialog_edit_gender, null, false, component);
  }

  /**
   * The view must be the root of dialog_edit_gender, since the result is cast to this type.
   */
  public static DialogEditGenderBinding bind(@NonNull View view) {
    // The cast fails at run time if the view was inflated from another layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEditGenderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passing the layout ID lets ViewDataBinding pick the matching Impl for this view.
    return (DialogEditGenderBinding)bind(component, view, R.layout.dialog_edit_gender);
  }
}
