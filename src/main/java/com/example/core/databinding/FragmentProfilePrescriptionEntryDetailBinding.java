/*
 * Declares the data-binding type for the fragment_profile_prescription_entry_detail layout. It
 * exposes the app bar, toolbar, progress bar and four included layouts as typed fields. The static
 * inflate and bind methods delegate to ViewDataBinding. Through that path, the concrete instance
 * for the layout is created or looked up, and the default component is used when none is passed.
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

public abstract class FragmentProfilePrescriptionEntryDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout8;

  @NonNull
  public final LayoutDoctorProfileOneItemBinding prescEntryDrugDosage;

  @NonNull
  public final LayoutDoctorProfileMultipleValueListBinding prescEntryDrugInstruction;

  @NonNull
  public final LayoutDoctorProfileOneItemBinding prescEntryDrugName;

  @NonNull
  public final LayoutDoctorProfileOneItemBinding prescEntryDrugType;

  @NonNull
  public final ProgressBar profileProgress;

  @NonNull
  public final MaterialToolbar topAppBar;

  /**
   * Passes _localFieldCount to the superclass, which sizes its slots for observed fields; the
   * concrete subclass passes 4, one per included layout.
   */
  protected FragmentProfilePrescriptionEntryDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout8,
      LayoutDoctorProfileOneItemBinding prescEntryDrugDosage,
      LayoutDoctorProfileMultipleValueListBinding prescEntryDrugInstruction,
      LayoutDoctorProfileOneItemBinding prescEntryDrugName,
      LayoutDoctorProfileOneItemBinding prescEntryDrugType, ProgressBar profileProgress,
      MaterialToolbar topAppBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout8 = appBarLayout8;
    this.prescEntryDrugDosage = prescEntryDrugDosage;
    this.prescEntryDrugInstruction = prescEntryDrugInstruction;
    this.prescEntryDrugName = prescEntryDrugName;
    this.prescEntryDrugType = prescEntryDrugType;
    this.profileProgress = profileProgress;
    this.topAppBar = topAppBar;
  }

  @NonNull
  public static FragmentProfilePrescriptionEntryDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfilePrescriptionEntryDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it. Attaching
    // follows attachToRoot, and the result is cast to this type.
    return ViewDataBinding.<FragmentProfilePrescriptionEntryDetailBinding>inflateInternal(inflater, R.layout.fragment_profile_prescription_entry_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfilePrescriptionEntryDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfilePrescriptionEntryDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument overload but with a null root and no attaching.
    return ViewDataBinding.<FragmentProfilePrescriptionEntryDetailBinding>inflateInternal(inflater, R.layout.fragment_profile_prescription_entry_detail, null, false, component);
  }

  @NonNull
  public static FragmentProfilePrescriptionEntryDetailBinding bind(@NonNull View view) {
    // Looks up or creates the binding for an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfilePrescriptionEntryDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout; the layout ID is passed so the
    // lookup can check which binding to create.
    return (FragmentProfilePrescriptionEntryDetailBinding)bind(component, view, R.layout.fragment_profile_prescription_entry_detail);
  }
}
