/*
 * Abstract data-binding holder for the new-prescription layout. It exposes the app bar, toolbar
 * and progress bar, two list-card bindings for entries and files, and a save-button binding. The
 * inflate and bind overloads take the layout resource fragment_profile_prescription_new and a
 * component, using DataBindingUtil's default component when the caller gives none. They delegate
 * to ViewDataBinding.inflateInternal or the base bind. FragmentProfilePrescriptionNewBindingImpl
 * constructs the object and sets each final field once.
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

public abstract class FragmentProfilePrescriptionNewBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout8;

  /**
   * The entries and files cards share one nested binding type; the subclass tells them apart only
   * by slot and by the title it writes.
   */
  @NonNull
  public final LayoutDoctorProfileMultipleValueListBinding newPrescriptionEntriesLl;

  @NonNull
  public final LayoutDoctorProfileMultipleValueListBinding newPrescriptionFilesLl;

  @NonNull
  public final LoadingBtLayoutBinding newPrescriptionSaveLl;

  @NonNull
  public final ProgressBar profileProgress;

  @NonNull
  public final MaterialToolbar topAppBar;

  /**
   * _localFieldCount is the number of observed nested bindings; the subclass passes 3 for both
   * cards and the save button.
   */
  protected FragmentProfilePrescriptionNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout8,
      LayoutDoctorProfileMultipleValueListBinding newPrescriptionEntriesLl,
      LayoutDoctorProfileMultipleValueListBinding newPrescriptionFilesLl,
      LoadingBtLayoutBinding newPrescriptionSaveLl, ProgressBar profileProgress,
      MaterialToolbar topAppBar) {
    // The base class is set up before the final fields are assigned, as the super call must come
    // first.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout8 = appBarLayout8;
    this.newPrescriptionEntriesLl = newPrescriptionEntriesLl;
    this.newPrescriptionFilesLl = newPrescriptionFilesLl;
    this.newPrescriptionSaveLl = newPrescriptionSaveLl;
    this.profileProgress = profileProgress;
    this.topAppBar = topAppBar;
  }

  @NonNull
  public static FragmentProfilePrescriptionNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's current default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProfilePrescriptionNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_profile_prescription_new under root and attaches it only when attachToRoot
    // is true.
    return ViewDataBinding.<FragmentProfilePrescriptionNewBinding>inflateInternal(inflater, R.layout.fragment_profile_prescription_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfilePrescriptionNewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProfilePrescriptionNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false give a detached view with no parent layout params.
    return ViewDataBinding.<FragmentProfilePrescriptionNewBinding>inflateInternal(inflater, R.layout.fragment_profile_prescription_new, null, false, component);
  }

  public static FragmentProfilePrescriptionNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfilePrescriptionNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only when the view was inflated from fragment_profile_prescription_new.
    return (FragmentProfilePrescriptionNewBinding)bind(component, view, R.layout.fragment_profile_prescription_new);
  }
}
