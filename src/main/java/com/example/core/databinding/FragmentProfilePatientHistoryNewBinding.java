/*
 * Declares the base binding type for the new patient history screen: public final fields for the
 * app bar, toolbar and progress bar, five edit-row bindings, two multiple-value list bindings and
 * a save-button binding, all filled once by the protected constructor. Static inflate and bind
 * methods create a binding for the fragment_profile_patient_history_new layout or attach one to
 * it, and FragmentProfilePatientHistoryNewBindingImpl supplies the binding logic.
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

public abstract class FragmentProfilePatientHistoryNewBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout8;

  @NonNull
  public final LayoutOneEditTilAutoComplBinding newHistoryConditionCategoryLl;

  @NonNull
  public final LayoutOneEditTilTxtBinding newHistoryConditionDateLl;

  @NonNull
  public final LayoutOneEditTilTxtBinding newHistoryConditionDescriptionLl;

  @NonNull
  public final LayoutDoctorProfileMultipleValueListBinding newHistoryConditionFilesLl;

  @NonNull
  public final LayoutOneEditTilTxtBinding newHistoryConditionNameLl;

  @NonNull
  public final LayoutDoctorProfileMultipleValueListBinding newHistoryConditionNotesLl;

  @NonNull
  public final LayoutOneEditTilTxtBinding newHistoryConditionTypeLl;

  @NonNull
  public final LoadingBtLayoutBinding newHistorySaveLl;

  @NonNull
  public final ProgressBar profileProgress;

  @NonNull
  public final MaterialToolbar topAppBar;

  /**
   * Only subclasses call this. _localFieldCount tells the parent how many child fields it tracks,
   * and every other argument is stored as given, with no null checks.
   */
  protected FragmentProfilePatientHistoryNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout8,
      LayoutOneEditTilAutoComplBinding newHistoryConditionCategoryLl,
      LayoutOneEditTilTxtBinding newHistoryConditionDateLl,
      LayoutOneEditTilTxtBinding newHistoryConditionDescriptionLl,
      LayoutDoctorProfileMultipleValueListBinding newHistoryConditionFilesLl,
      LayoutOneEditTilTxtBinding newHistoryConditionNameLl,
      LayoutDoctorProfileMultipleValueListBinding newHistoryConditionNotesLl,
      LayoutOneEditTilTxtBinding newHistoryConditionTypeLl,
      LoadingBtLayoutBinding newHistorySaveLl, ProgressBar profileProgress,
      MaterialToolbar topAppBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout8 = appBarLayout8;
    this.newHistoryConditionCategoryLl = newHistoryConditionCategoryLl;
    this.newHistoryConditionDateLl = newHistoryConditionDateLl;
    this.newHistoryConditionDescriptionLl = newHistoryConditionDescriptionLl;
    this.newHistoryConditionFilesLl = newHistoryConditionFilesLl;
    this.newHistoryConditionNameLl = newHistoryConditionNameLl;
    this.newHistoryConditionNotesLl = newHistoryConditionNotesLl;
    this.newHistoryConditionTypeLl = newHistoryConditionTypeLl;
    this.newHistorySaveLl = newHistorySaveLl;
    this.profileProgress = profileProgress;
    this.topAppBar = topAppBar;
  }

  /**
   * Uses the default binding component. The root supplies layout parameters and, when attachToRoot
   * is true, becomes the parent that the inflated view is added to.
   */
  @NonNull
  public static FragmentProfilePatientHistoryNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfilePatientHistoryNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this fixed layout resource and returns the binding for its root,
    // typed by the explicit type argument.
    return ViewDataBinding.<FragmentProfilePatientHistoryNewBinding>inflateInternal(inflater, R.layout.fragment_profile_patient_history_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfilePatientHistoryNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the view is inflated unattached, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfilePatientHistoryNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view gets no layout parameters from a parent and is not
    // attached to one.
    return ViewDataBinding.<FragmentProfilePatientHistoryNewBinding>inflateInternal(inflater, R.layout.fragment_profile_patient_history_new, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from this layout, using the default component.
   */
  public static FragmentProfilePatientHistoryNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfilePatientHistoryNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is passed along so the result is the binding for this layout, which the cast
    // relies on.
    return (FragmentProfilePatientHistoryNewBinding)bind(component, view, R.layout.fragment_profile_patient_history_new);
  }
}
