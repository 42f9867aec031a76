/*
 * Declares the typed fields of the fragment_firebase_migration_otp_code layout as an abstract data
 * binding, leaving change tracking and binding execution to a concrete subclass. The fields
 * include six digit boxes, a nested LoadingBtLayoutBinding for the save button, a progress bar,
 * texts and containers, all set once through the protected constructor. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's ID,
 * so the data binding library picks the concrete class. The forms without a component argument
 * pass DataBindingUtil.getDefaultComponent().
 */
package com.example.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.core.R;

public abstract class FragmentFirebaseMigrationOtpCodeBinding extends ViewDataBinding {
  /**
   * Nested binding of the included button layout rather than a View.
   */
  @NonNull
  public final LoadingBtLayoutBinding btnSave;

  @NonNull
  public final EditText editTextNumber;

  @NonNull
  public final EditText editTextNumber2;

  @NonNull
  public final EditText editTextNumber3;

  @NonNull
  public final EditText editTextNumber4;

  @NonNull
  public final EditText editTextNumber5;

  @NonNull
  public final EditText editTextNumber6;

  @NonNull
  public final LinearLayout linearLayout11;

  @NonNull
  public final TextView privacyLinkEmergPrivStat;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final TextView textView46;

  @NonNull
  public final ConstraintLayout verifyContactConstraint;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to track; a subclass passes
   * its own count along with the views it has already located.
   */
  protected FragmentFirebaseMigrationOtpCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LoadingBtLayoutBinding btnSave, EditText editTextNumber,
      EditText editTextNumber2, EditText editTextNumber3, EditText editTextNumber4,
      EditText editTextNumber5, EditText editTextNumber6, LinearLayout linearLayout11,
      TextView privacyLinkEmergPrivStat, ProgressBar progressBar2, TextView textView34,
      TextView textView46, ConstraintLayout verifyContactConstraint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.editTextNumber = editTextNumber;
    this.editTextNumber2 = editTextNumber2;
    this.editTextNumber3 = editTextNumber3;
    this.editTextNumber4 = editTextNumber4;
    this.editTextNumber5 = editTextNumber5;
    this.editTextNumber6 = editTextNumber6;
    this.linearLayout11 = linearLayout11;
    this.privacyLinkEmergPrivStat = privacyLinkEmergPrivStat;
    this.progressBar2 = progressBar2;
    this.textView34 = textView34;
    this.textView46 = textView46;
    this.verifyContactConstraint = verifyContactConstraint;
  }

  @NonNull
  public static FragmentFirebaseMigrationOtpCodeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the root is inflated detached and gets no container layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFirebaseMigrationOtpCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false so the result is detached; the component is passed through to the new
    // binding.
    return ViewDataBinding.<FragmentFirebaseMigrationOtpCodeBinding>inflateInternal(inflater, R.layout.fragment_firebase_migration_otp_code, null, false, component);
  }

  @NonNull
  public static FragmentFirebaseMigrationOtpCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFirebaseMigrationOtpCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFirebaseMigrationOtpCodeBinding>inflateInternal(inflater, R.layout.fragment_firebase_migration_otp_code, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFirebaseMigrationOtpCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFirebaseMigrationOtpCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for this layout ID and wraps the existing view
    // tree; the cast relies on that lookup yielding this type.
    return (FragmentFirebaseMigrationOtpCodeBinding)bind(component, view, R.layout.fragment_firebase_migration_otp_code);
  }
}
