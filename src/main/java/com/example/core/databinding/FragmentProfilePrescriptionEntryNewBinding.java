/*
 * Abstract data-binding holder for the prescription-entry layout. It exposes the app bar, toolbar
 * and progress bar, plus nested bindings for three single-field inputs, the instruction list card
 * and the save button. The inflate and bind overloads take the layout resource and a binding
 * component, using DataBindingUtil's default component when the caller gives none. They pass these
 * to ViewDataBinding.inflateInternal or the base bind. The subclass
 * FragmentProfilePrescriptionEntryNewBindingImpl builds the object and fills every final field
 * once through the protected constructor.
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

public abstract class FragmentProfilePrescriptionEntryNewBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout8;

  /**
   * Each LayoutOneEditTilTxtBinding field wraps one included single-field input. The subclass
   * builds it from a plain view slot, and it receives null when that slot is empty.
   */
  @NonNull
  public final LayoutOneEditTilTxtBinding newEntryDrugDosageLl;

  @NonNull
  public final LayoutOneEditTilTxtBinding newEntryDrugNameLl;

  @NonNull
  public final LayoutOneEditTilTxtBinding newEntryDrugTypeLl;

  /**
   * The instruction card and the save button are nested bindings that this binding observes, so a
   * full invalidation of either one schedules a rebind here.
   */
  @NonNull
  public final LayoutDoctorProfileMultipleValueListBinding newPrescriptionEntryInstructionLl;

  @NonNull
  public final LoadingBtLayoutBinding newPrescriptionEntrySaveLl;

  @NonNull
  public final ProgressBar profileProgress;

  @NonNull
  public final MaterialToolbar topAppBar;

  /**
   * _localFieldCount tells the base class how many observable local fields it tracks, one per
   * observed nested binding. The subclass passes 2 for the instruction card and the save button.
   */
  protected FragmentProfilePrescriptionEntryNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout8,
      LayoutOneEditTilTxtBinding newEntryDrugDosageLl,
      LayoutOneEditTilTxtBinding newEntryDrugNameLl,
      LayoutOneEditTilTxtBinding newEntryDrugTypeLl,
      LayoutDoctorProfileMultipleValueListBinding newPrescriptionEntryInstructionLl,
      LoadingBtLayoutBinding newPrescriptionEntrySaveLl, ProgressBar profileProgress,
      MaterialToolbar topAppBar) {
    // The base class stores the component, root and observer count before the final fields are
    // assigned, as Java requires the super call to come first.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout8 = appBarLayout8;
    this.newEntryDrugDosageLl = newEntryDrugDosageLl;
    this.newEntryDrugNameLl = newEntryDrugNameLl;
    this.newEntryDrugTypeLl = newEntryDrugTypeLl;
    this.newPrescriptionEntryInstructionLl = newPrescriptionEntryInstructionLl;
    this.newPrescriptionEntrySaveLl = newPrescriptionEntrySaveLl;
    this.profileProgress = profileProgress;
    this.topAppBar = topAppBar;
  }

  @NonNull
  public static FragmentProfilePrescriptionEntryNewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil currently holds as its default, so callers do not
    // have to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProfilePrescriptionEntryNewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates fragment_profile_prescription_entry_new under root and attaches it only when
    // attachToRoot is true. It then returns that layout's binding, cast to this type.
    return ViewDataBinding.<FragmentProfilePrescriptionEntryNewBinding>inflateInternal(inflater, R.layout.fragment_profile_prescription_entry_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfilePrescriptionEntryNewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Has no parent, so the three-argument rules on attaching do not apply here.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProfilePrescriptionEntryNewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false mean the view is inflated detached, with no parent layout params
    // applied.
    return ViewDataBinding.<FragmentProfilePrescriptionEntryNewBinding>inflateInternal(inflater, R.layout.fragment_profile_prescription_entry_new, null, false, component);
  }

  public static FragmentProfilePrescriptionEntryNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfilePrescriptionEntryNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout on a view that is already inflated. The cast holds only
    // if the view really came from fragment_profile_prescription_entry_new.
    return (FragmentProfilePrescriptionEntryNewBinding)bind(component, view, R.layout.fragment_profile_prescription_entry_new);
  }
}
