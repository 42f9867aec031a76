/*
 * Declares the typed views of the name-edit dialog and the static methods that create a binding
 * for it. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.dialog_edit_name. The library then builds the concrete subclass, whose constructor
 * passes the found views up to the protected constructor here. The overloads without a component
 * argument fill in DataBindingUtil's default component, so callers normally use those.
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
 * Data-binding base for dialog_edit_name. The Impl constructor fills its fields, and the header
 * and loading button are exposed as their own bindings.
 */
public abstract class DialogEditNameBinding extends ViewDataBinding {
  @NonNull
  public final ImageView editProfileCloseImg;

  /**
   * The header is held as its own binding, so its child views are reached through this object
   * rather than as fields here.
   */
  @NonNull
  public final LayoutEditProfileHeaderBinding editProfileHeaderLayout;

  @NonNull
  public final TextInputLayout firstNameUserInfoTl;

  @NonNull
  public final TextInputLayout secondNameUserInfoTl;

  /**
   * The update button is an included layout with its own binding, so its text is set through
   * setButtonText rather than on a plain Button.
   */
  @NonNull
  public final LoadingBtLayoutBinding updateNameBt;

  /**
   * Only subclasses call this. The local field count reserves that many observable slots in the
   * base for change tracking.
   */
  protected DialogEditNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView editProfileCloseImg, LayoutEditProfileHeaderBinding editProfileHeaderLayout,
      TextInputLayout firstNameUserInfoTl, TextInputLayout secondNameUserInfoTl,
      LoadingBtLayoutBinding updateNameBt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editProfileCloseImg = editProfileCloseImg;
    this.editProfileHeaderLayout = editProfileHeaderLayout;
    this.firstNameUserInfoTl = firstNameUserInfoTl;
    this.secondNameUserInfoTl = secondNameUserInfoTl;
    this.updateNameBt = updateNameBt;
  }

  /**
   * Uses the default DataBindingComponent. attachToRoot is passed through unchanged.
   */
  @NonNull
  public static DialogEditNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same result as the three-argument form, but with a component the caller chooses; the
   * non-deprecated overloads use the default one.
   */
  @Deprecated
  @NonNull
  public static DialogEditNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout ID decides which binding class inflateInternal builds.
    return ViewDataBinding.<DialogEditNameBinding>inflateInternal(inflater, R.layout.dialog_edit_name, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent.
   */
  @NonNull
  public static DialogEditNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogEditNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<DialogEditNameBinding>inflateInternal(inflater, R.layout.dialog_edit_name, null, false, component);
  }

  /**
   * The view must be the root of dialog_edit_name, since the result is cast to this type.
   */
  public static DialogEditNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds because passing this layout ID makes the library build this type's subclass.
   */
  @Deprecated
  public static DialogEditNameBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passing the layout ID lets ViewDataBinding pick the matching Impl for this view.
    return (DialogEditNameBinding)bind(component, view, R.layout.dialog_edit_name);
  }
}
