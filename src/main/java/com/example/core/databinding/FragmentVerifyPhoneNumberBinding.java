/*
 * Abstract data-binding type for the fragment_verify_phone_number layout. It declares typed fields
 * for a checkbox, six EditText fields, several text views, a LinearLayout and a nested
 * LoadingBtLayoutBinding. The static factories follow the same pattern as the other
 * ViewDataBinding types: a non-deprecated overload supplies the default component, and a
 * deprecated overload passes the layout id and component to inflateInternal or bind. The protected
 * constructor is the only place the final fields are assigned, so a subclass must supply every
 * view in the declared order.
 */
package com.example.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.core.R;

public abstract class FragmentVerifyPhoneNumberBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox autoVerifyCheckbox;

  @NonNull
  public final TextView changeAddressVerifyContactTxt;

  @NonNull
  public final EditText firstVerifyEt;

  @NonNull
  public final EditText fithVerifyEt;

  @NonNull
  public final EditText fourthVerifyEt;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView resendCodeVerifyTxt;

  @NonNull
  public final EditText secondVerifyEt;

  @NonNull
  public final EditText sixthVerifyEt;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final EditText thirdVerifyEt;

  @NonNull
  public final TextView userPhoneVerifyTxt;

  /**
   * This is a nested binding for the included button layout, not a view.
   */
  @NonNull
  public final LoadingBtLayoutBinding verifyCodeVerifyBt;

  /**
   * The view arguments are assigned in the same order they are declared. Passing them in a
   * different order would store views in the wrong fields with no error.
   */
  protected FragmentVerifyPhoneNumberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox autoVerifyCheckbox, TextView changeAddressVerifyContactTxt,
      EditText firstVerifyEt, EditText fithVerifyEt, EditText fourthVerifyEt,
      LinearLayout linearLayout, TextView resendCodeVerifyTxt, EditText secondVerifyEt,
      EditText sixthVerifyEt, TextView textView6, TextView textView7, TextView textView9,
      EditText thirdVerifyEt, TextView userPhoneVerifyTxt,
      LoadingBtLayoutBinding verifyCodeVerifyBt) {
    // _localFieldCount tells ViewDataBinding how many observed fields the concrete subclass
    // tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.autoVerifyCheckbox = autoVerifyCheckbox;
    this.changeAddressVerifyContactTxt = changeAddressVerifyContactTxt;
    this.firstVerifyEt = firstVerifyEt;
    this.fithVerifyEt = fithVerifyEt;
    this.fourthVerifyEt = fourthVerifyEt;
    this.linearLayout = linearLayout;
    this.resendCodeVerifyTxt = resendCodeVerifyTxt;
    this.secondVerifyEt = secondVerifyEt;
    this.sixthVerifyEt = sixthVerifyEt;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView9 = textView9;
    this.thirdVerifyEt = thirdVerifyEt;
    this.userPhoneVerifyTxt = userPhoneVerifyTxt;
    this.verifyCodeVerifyBt = verifyCodeVerifyBt;
  }

  @NonNull
  public static FragmentVerifyPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls through to the four-argument overload with the library's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVerifyPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding the library builds; inflateInternal handles attaching
    // when attachToRoot is true.
    return ViewDataBinding.<FragmentVerifyPhoneNumberBinding>inflateInternal(inflater, R.layout.fragment_verify_phone_number, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVerifyPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the detached overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVerifyPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached, with a null parent.
    return ViewDataBinding.<FragmentVerifyPhoneNumberBinding>inflateInternal(inflater, R.layout.fragment_verify_phone_number, null, false, component);
  }

  public static FragmentVerifyPhoneNumberBinding bind(@NonNull View view) {
    // Has no non-null annotation, unlike the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVerifyPhoneNumberBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The generic bind result is cast to this type, so the view must come from
    // fragment_verify_phone_number.
    return (FragmentVerifyPhoneNumberBinding)bind(component, view, R.layout.fragment_verify_phone_number);
  }
}
