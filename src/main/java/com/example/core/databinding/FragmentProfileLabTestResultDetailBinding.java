/*
 * Declares the data-binding holder for the lab test result detail screen. It holds public final
 * references to the app bar, the toolbar, a progress bar, a FrameLayout for result files and three
 * included cards: one single-item card and two multiple-value lists. Every static inflate and bind
 * method ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * fragment_profile_lab_test_result_detail layout id, so the layout's view ids and include tags
 * must match these fields. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.example.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.core.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class FragmentProfileLabTestResultDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout8;

  /**
   * Binding of an included single-item card rather than a plain view; the card's own views are
   * reached through this object.
   */
  @NonNull
  public final LayoutDoctorProfileOneItemBinding labTestResultCode;

  /**
   * Observation and samples share the multiple-value list binding type but are two separate
   * included instances.
   */
  @NonNull
  public final LayoutDoctorProfileMultipleValueListBinding labTestResultObservation;

  @NonNull
  public final LayoutDoctorProfileMultipleValueListBinding labTestResultsSamples;

  @NonNull
  public final ProgressBar profileProgress;

  @NonNull
  public final FrameLayout testResultsFiles;

  @NonNull
  public final MaterialToolbar topAppBar;

  /**
   * _localFieldCount is the number of observable local fields the subclass tracks; the
   * implementation in this package passes 3, one per included card, and every reference arrives
   * already resolved from the mapped view tree.
   */
  protected FragmentProfileLabTestResultDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout8,
      LayoutDoctorProfileOneItemBinding labTestResultCode,
      LayoutDoctorProfileMultipleValueListBinding labTestResultObservation,
      LayoutDoctorProfileMultipleValueListBinding labTestResultsSamples,
      ProgressBar profileProgress, FrameLayout testResultsFiles, MaterialToolbar topAppBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout8 = appBarLayout8;
    this.labTestResultCode = labTestResultCode;
    this.labTestResultObservation = labTestResultObservation;
    this.labTestResultsSamples = labTestResultsSamples;
    this.profileProgress = profileProgress;
    this.testResultsFiles = testResultsFiles;
    this.topAppBar = topAppBar;
  }

  /**
   * Inflates the layout and attaches it to root only when attachToRoot is true, using the default
   * binding component.
   */
  @NonNull
  public static FragmentProfileLabTestResultDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileLabTestResultDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileLabTestResultDetailBinding>inflateInternal(inflater, R.layout.fragment_profile_lab_test_result_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the new root has no parent layout params until the caller adds it
   * somewhere.
   */
  @NonNull
  public static FragmentProfileLabTestResultDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileLabTestResultDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileLabTestResultDetailBinding>inflateInternal(inflater, R.layout.fragment_profile_lab_test_result_detail, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one; the view is expected to
   * be the root of fragment_profile_lab_test_result_detail, since that layout id is what the
   * overload below passes.
   */
  public static FragmentProfileLabTestResultDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileLabTestResultDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentProfileLabTestResultDetailBinding)bind(component, view, R.layout.fragment_profile_lab_test_result_detail);
  }
}
