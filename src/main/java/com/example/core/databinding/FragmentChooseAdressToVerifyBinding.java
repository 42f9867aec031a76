/*
 * Declares the data binding type for the fragment_choose_adress_to_verify layout. Its public final
 * fields cover the app bar, toolbar, radio group, prompt and helper TextViews, two LinearLayouts,
 * a progress bar and the included loading button binding. The class is abstract. Its inflate and
 * bind methods route through ViewDataBinding, which creates the concrete subclass for the layout
 * ID and returns it as this type. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(); the deprecated ones take the component explicitly.
 */
package com.example.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.core.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class FragmentChooseAdressToVerifyBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout8;

  @NonNull
  public final RadioGroup contactToVerifyRadioGroup;

  @NonNull
  public final TextView contactToVerifyTextPrompt;

  @NonNull
  public final LinearLayout noContactToVerifyLayout;

  /**
   * Binding of the included loading_bt_layout; the subclass forwards invalidation, lifecycle and
   * pending-binding checks to it.
   */
  @NonNull
  public final LoadingBtLayoutBinding sendVerificationCodeBt;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final ProgressBar verifyContactProgrss;

  @NonNull
  public final LinearLayout verifyContactRationelLayout;

  /**
   * _localFieldCount is the number of observed sources the subclass tracks; the Impl passes 1, for
   * the included button binding.
   */
  protected FragmentChooseAdressToVerifyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout8, RadioGroup contactToVerifyRadioGroup,
      TextView contactToVerifyTextPrompt, LinearLayout noContactToVerifyLayout,
      LoadingBtLayoutBinding sendVerificationCodeBt, TextView textView13, TextView textView14,
      MaterialToolbar topAppBar, ProgressBar verifyContactProgrss,
      LinearLayout verifyContactRationelLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout8 = appBarLayout8;
    this.contactToVerifyRadioGroup = contactToVerifyRadioGroup;
    this.contactToVerifyTextPrompt = contactToVerifyTextPrompt;
    this.noContactToVerifyLayout = noContactToVerifyLayout;
    this.sendVerificationCodeBt = sendVerificationCodeBt;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.topAppBar = topAppBar;
    this.verifyContactProgrss = verifyContactProgrss;
    this.verifyContactRationelLayout = verifyContactRationelLayout;
  }

  @NonNull
  public static FragmentChooseAdressToVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the process-wide default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChooseAdressToVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it by layout ID, so the object returned is the
    // concrete subclass for this layout.
    return ViewDataBinding.<FragmentChooseAdressToVerifyBinding>inflateInternal(inflater, R.layout.fragment_choose_adress_to_verify, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChooseAdressToVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChooseAdressToVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view is neither attached nor given parent layout
    // params.
    return ViewDataBinding.<FragmentChooseAdressToVerifyBinding>inflateInternal(inflater, R.layout.fragment_choose_adress_to_verify, null, false, component);
  }

  public static FragmentChooseAdressToVerifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChooseAdressToVerifyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Calls ViewDataBinding's static bind with the component first; the layout ID selects which
    // binding to build for the view, and the cast relies on that binding being of this type.
    return (FragmentChooseAdressToVerifyBinding)bind(component, view, R.layout.fragment_choose_adress_to_verify);
  }
}
