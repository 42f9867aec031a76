/*
 * Declares the binding for the new-diagnosis screen: public handles to the app bar, toolbar and
 * progress bar, plus the bindings of four included layouts, all set once in the constructor, along
 * with static factories. The inflate overloads without a component fetch DataBindingUtil's default
 * component and delegate to the variants that take one. Those variants inflate
 * fragment_profile_diagnosis_new through inflateInternal. bind follows the same pattern for a view
 * that already exists.
 */
package com.example.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentProfileDiagnosisNewBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout8;
    /**
     * Both text-field bindings share one type. Only their field names and the constructor argument
     * order tell them apart.
     */
    @NonNull
    public final com.example.core.databinding.LayoutOneEditTilTxtBinding newDiagnosisEntityLl;
    @NonNull
    public final com.example.core.databinding.LayoutOneEditTilTxtBinding newDiagnosisNameLl;
    @NonNull
    public final com.example.core.databinding.LayoutDoctorProfileMultipleValueListBinding newDiagnosisNoteLl;
    @NonNull
    public final com.example.core.databinding.LoadingBtLayoutBinding newDiagnosisSaveLl;
    @NonNull
    public final android.widget.ProgressBar profileProgress;
    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar topAppBar;

  // Constructor
  protected FragmentProfileDiagnosisNewBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.google.android.material.appbar.AppBarLayout appBarLayout8
      , com.example.core.databinding.LayoutOneEditTilTxtBinding newDiagnosisEntityLl
      , com.example.core.databinding.LayoutOneEditTilTxtBinding newDiagnosisNameLl
      , com.example.core.databinding.LayoutDoctorProfileMultipleValueListBinding newDiagnosisNoteLl
      , com.example.core.databinding.LoadingBtLayoutBinding newDiagnosisSaveLl
      , android.widget.ProgressBar profileProgress
      , com.google.android.material.appbar.MaterialToolbar topAppBar
  ) {
    // _localFieldCount sizes the base class's table of observed fields; the subclass in this
    // package passes 2.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout8 = appBarLayout8;
    this.newDiagnosisEntityLl = newDiagnosisEntityLl;
    this.newDiagnosisNameLl = newDiagnosisNameLl;
    this.newDiagnosisNoteLl = newDiagnosisNoteLl;
    this.newDiagnosisSaveLl = newDiagnosisSaveLl;
    this.profileProgress = profileProgress;
    this.topAppBar = topAppBar;
  }

    @NonNull
    public static FragmentProfileDiagnosisNewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
      // Uses the default component and passes root and attachToRoot through unchanged.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentProfileDiagnosisNewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
      // Inflation and binding both happen inside inflateInternal, and the layout id fixes which
      // XML is read.
      return ViewDataBinding.<FragmentProfileDiagnosisNewBinding>inflateInternal(inflater, com.example.core.R.layout.fragment_profile_diagnosis_new, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentProfileDiagnosisNewBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentProfileDiagnosisNewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
      // With no parent, the root gets no layout params from a container and is never attached.
      return ViewDataBinding.<FragmentProfileDiagnosisNewBinding>inflateInternal(inflater, com.example.core.R.layout.fragment_profile_diagnosis_new, null, false, component);
    }

    @NonNull
    public static FragmentProfileDiagnosisNewBinding bind(@NonNull View view) {
      // Binds an existing view using the default component.
      return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentProfileDiagnosisNewBinding bind(@NonNull View view,
        @Nullable Object component) {
      // The cast presumes view was inflated from fragment_profile_diagnosis_new, whose layout id
      // is passed along with the component.
      return (FragmentProfileDiagnosisNewBinding)bind(component, view, com.example.core.R.layout.fragment_profile_diagnosis_new);
    }
}
