/*
 * Declares the data-binding holder for the patient history detail screen. It exposes the app bar,
 * the toolbar, a progress bar, a FrameLayout for attached files, five included single-item cards
 * (category, condition type, diagnosis date, abstract and name) and one included multiple-value
 * list for notes. The static inflate and bind overloads all pass
 * fragment_profile_patient_history_detail to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. Overloads without a component argument use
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

public abstract class FragmentProfilePatientHistoryDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout8;

  /**
   * Each history field below is a separate included single-item card binding, not a plain text
   * view, so its contents are set through that card's binding.
   */
  @NonNull
  public final LayoutDoctorProfileOneItemBinding historyCategory;

  @NonNull
  public final LayoutDoctorProfileOneItemBinding historyConditionType;

  @NonNull
  public final LayoutDoctorProfileOneItemBinding historyDiagnosisDate;

  @NonNull
  public final LayoutDoctorProfileOneItemBinding historyEntityAbstract;

  @NonNull
  public final LayoutDoctorProfileOneItemBinding historyEntityName;

  /**
   * Plain FrameLayout container for the history files; no included binding is attached to it.
   */
  @NonNull
  public final FrameLayout historyFiles;

  /**
   * The notes use the multiple-value list binding, unlike the single-item cards above.
   */
  @NonNull
  public final LayoutDoctorProfileMultipleValueListBinding historyNotes;

  @NonNull
  public final ProgressBar profileProgress;

  @NonNull
  public final MaterialToolbar topAppBar;

  /**
   * A subclass supplies _localFieldCount along with every view and included binding, already
   * resolved from the mapped layout; the constructor only stores them after the superclass is set
   * up.
   */
  protected FragmentProfilePatientHistoryDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout8,
      LayoutDoctorProfileOneItemBinding historyCategory,
      LayoutDoctorProfileOneItemBinding historyConditionType,
      LayoutDoctorProfileOneItemBinding historyDiagnosisDate,
      LayoutDoctorProfileOneItemBinding historyEntityAbstract,
      LayoutDoctorProfileOneItemBinding historyEntityName, FrameLayout historyFiles,
      LayoutDoctorProfileMultipleValueListBinding historyNotes, ProgressBar profileProgress,
      MaterialToolbar topAppBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout8 = appBarLayout8;
    this.historyCategory = historyCategory;
    this.historyConditionType = historyConditionType;
    this.historyDiagnosisDate = historyDiagnosisDate;
    this.historyEntityAbstract = historyEntityAbstract;
    this.historyEntityName = historyEntityName;
    this.historyFiles = historyFiles;
    this.historyNotes = historyNotes;
    this.profileProgress = profileProgress;
    this.topAppBar = topAppBar;
  }

  /**
   * Inflates and attaches to root only when attachToRoot is true, using the default binding
   * component.
   */
  @NonNull
  public static FragmentProfilePatientHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to inflateInternal with this screen's layout id, so the result is typed as this
   * abstract class.
   */
  @NonNull
  @Deprecated
  public static FragmentProfilePatientHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfilePatientHistoryDetailBinding>inflateInternal(inflater, R.layout.fragment_profile_patient_history_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root has no parent layout params and is left for the caller to
   * add.
   */
  @NonNull
  public static FragmentProfilePatientHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfilePatientHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProfilePatientHistoryDetailBinding>inflateInternal(inflater, R.layout.fragment_profile_patient_history_detail, null, false, component);
  }

  /**
   * Binds an existing view instead of inflating one; the view is expected to be the root of
   * fragment_profile_patient_history_detail.
   */
  public static FragmentProfilePatientHistoryDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Hands the layout id with the view to ViewDataBinding.bind and casts the result to this type.
   */
  @Deprecated
  public static FragmentProfilePatientHistoryDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentProfilePatientHistoryDetailBinding)bind(component, view, R.layout.fragment_profile_patient_history_detail);
  }
}
