/*
 * Declares the abstract data-binding class for the fragment_profile_diagnosis_detail layout. It
 * exposes the app bar, toolbar and progress bar, plus nested bindings for the diagnosis name and
 * notes. All inflate and bind overloads pass this layout's ID to ViewDataBinding helpers, which
 * build the concrete generated subclass. Overloads without a component use DataBindingUtil's
 * default component.
 */
package com.example.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.core.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class FragmentProfileDiagnosisDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout8;

  @NonNull
  public final LayoutDoctorProfileMultipleValueListBinding diagnosiDetailNotes;

  @NonNull
  public final LayoutDoctorProfileOneItemBinding diagnosisDetailName;

  @NonNull
  public final ProgressBar profileProgress;

  @NonNull
  public final MaterialToolbar topAppBar;

  /**
   * Subclasses pass the inflated root, the number of observable local fields they track, and the
   * views and nested bindings already found in the tree.
   */
  protected FragmentProfileDiagnosisDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout8,
      LayoutDoctorProfileMultipleValueListBinding diagnosiDetailNotes,
      LayoutDoctorProfileOneItemBinding diagnosisDetailName, ProgressBar profileProgress,
      MaterialToolbar topAppBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout8 = appBarLayout8;
    this.diagnosiDetailNotes = diagnosiDetailNotes;
    this.diagnosisDetailName = diagnosisDetailName;
    this.profileProgress = profileProgress;
    this.topAppBar = topAppBar;
  }

  @NonNull
  public static FragmentProfileDiagnosisDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with the default component; the root is attached to root
    // only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileDiagnosisDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileDiagnosisDetailBinding>inflateInternal(inflater, R.layout.fragment_profile_diagnosis_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileDiagnosisDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileDiagnosisDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileDiagnosisDetailBinding>inflateInternal(inflater, R.layout.fragment_profile_diagnosis_detail, null, false, component);
  }

  public static FragmentProfileDiagnosisDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileDiagnosisDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind builds the generated subclass for this layout ID; the cast narrows its
    // general return type.
    return (FragmentProfileDiagnosisDetailBinding)bind(component, view, R.layout.fragment_profile_diagnosis_detail);
  }
}
