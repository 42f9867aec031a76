/*
 * Declares the typed view fields of the add-dependant-contact fragment layout on top of
 * ViewDataBinding. Every inflate and bind overload ends in ViewDataBinding's inflateInternal or
 * bind, using R.layout.fragment_add_dependant_contact and a binding component. The overloads that
 * are not deprecated supply DataBindingUtil.getDefaultComponent(). The result is cast to this
 * abstract type, so the binding for that layout id must be a subclass of it.
 */
package com.example.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.core.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentAddDependantContactBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout addDependantEmailTl;

  /**
   * Holds an included layout's own binding rather than a View, so the views inside it are reached
   * through this object's fields.
   */
  @NonNull
  public final LoadingBtLayoutBinding addDependantPhoneContinueBt;

  @NonNull
  public final TextInputLayout addDependantPhoneCountryCodeTl;

  @NonNull
  public final TextInputLayout addDependantPhoneTl;

  @NonNull
  public final AppBarLayout includeAppBarDependantPhone;

  @NonNull
  public final CheckBox noContactDependantPhoneCheckbox;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final MaterialToolbar topAppBar;

  /**
   * Protected, so only subclasses construct it; callers get instances through the static inflate
   * and bind methods. _bindingComponent, _root and _localFieldCount go to ViewDataBinding
   * unchanged.
   */
  protected FragmentAddDependantContactBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputLayout addDependantEmailTl,
      LoadingBtLayoutBinding addDependantPhoneContinueBt,
      TextInputLayout addDependantPhoneCountryCodeTl, TextInputLayout addDependantPhoneTl,
      AppBarLayout includeAppBarDependantPhone, CheckBox noContactDependantPhoneCheckbox,
      TextView textView37, MaterialToolbar topAppBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addDependantEmailTl = addDependantEmailTl;
    this.addDependantPhoneContinueBt = addDependantPhoneContinueBt;
    this.addDependantPhoneCountryCodeTl = addDependantPhoneCountryCodeTl;
    this.addDependantPhoneTl = addDependantPhoneTl;
    this.includeAppBarDependantPhone = includeAppBarDependantPhone;
    this.noContactDependantPhoneCheckbox = noContactDependantPhoneCheckbox;
    this.textView37 = textView37;
    this.topAppBar = topAppBar;
  }

  @NonNull
  public static FragmentAddDependantContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil currently holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentAddDependantContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the return type; root and attachToRoot are handed over
    // unchanged, unlike the ViewBinding classes above, which attach by hand with addView.
    return ViewDataBinding.<FragmentAddDependantContactBinding>inflateInternal(inflater, R.layout.fragment_add_dependant_contact, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddDependantContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with the default component: no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentAddDependantContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and a false attach mean the returned binding's root view has no parent.
    return ViewDataBinding.<FragmentAddDependantContactBinding>inflateInternal(inflater, R.layout.fragment_add_dependant_contact, null, false, component);
  }

  @NonNull
  public static FragmentAddDependantContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentAddDependantContactBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already-inflated view and uses the layout id to select its binding; the cast
    // requires that binding to be this type.
    return (FragmentAddDependantContactBinding)bind(component, view, R.layout.fragment_add_dependant_contact);
  }
}
