/*
 * Gives typed access to the views of the new procedure screen layout and provides the entry points
 * that create it. The static inflate and bind calls pass the layout resource id to
 * ViewDataBinding, which supplies the concrete subclass. That subclass fills the final fields
 * once, through the protected constructor. Most fields are bindings of nested layouts: three
 * LayoutOneEditTilTxtBinding, one LayoutOneEditTilAutoComplBinding, two list bindings and one
 * LoadingBtLayoutBinding. The progress bar, app bar and toolbar are plain views.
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

public abstract class FragmentProfileProcedureNewBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout8;

  /**
   * Binding of the included loading_bt_layout; the subclass sets its button text.
   */
  @NonNull
  public final LoadingBtLayoutBinding newPrescriptionEntrySaveLl;

  /**
   * The subclass builds this binding from a plain view found by id, not from a declared include,
   * so its binding passes do not refresh it.
   */
  @NonNull
  public final LayoutOneEditTilTxtBinding newProcedureCompletedDateLl;

  @NonNull
  public final LayoutOneEditTilTxtBinding newProcedureDescriptionLl;

  /**
   * Binding of an included list layout; the subclass sets its card title.
   */
  @NonNull
  public final LayoutDoctorProfileMultipleValueListBinding newProcedureFileLl;

  @NonNull
  public final LayoutOneEditTilTxtBinding newProcedureNameLl;

  @NonNull
  public final LayoutDoctorProfileMultipleValueListBinding newProcedureNoteLl;

  /**
   * Also wrapped from a plain view found by id, like the three text-field bindings.
   */
  @NonNull
  public final LayoutOneEditTilAutoComplBinding newProcedureStatusLl;

  @NonNull
  public final ProgressBar profileProgress;

  @NonNull
  public final MaterialToolbar topAppBar;

  /**
   * Only subclasses call this; _localFieldCount sizes the table of observed local fields that
   * ViewDataBinding keeps.
   */
  protected FragmentProfileProcedureNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout8,
      LoadingBtLayoutBinding newPrescriptionEntrySaveLl,
      LayoutOneEditTilTxtBinding newProcedureCompletedDateLl,
      LayoutOneEditTilTxtBinding newProcedureDescriptionLl,
      LayoutDoctorProfileMultipleValueListBinding newProcedureFileLl,
      LayoutOneEditTilTxtBinding newProcedureNameLl,
      LayoutDoctorProfileMultipleValueListBinding newProcedureNoteLl,
      LayoutOneEditTilAutoComplBinding newProcedureStatusLl, ProgressBar profileProgress,
      MaterialToolbar topAppBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout8 = appBarLayout8;
    this.newPrescriptionEntrySaveLl = newPrescriptionEntrySaveLl;
    this.newProcedureCompletedDateLl = newProcedureCompletedDateLl;
    this.newProcedureDescriptionLl = newProcedureDescriptionLl;
    this.newProcedureFileLl = newProcedureFileLl;
    this.newProcedureNameLl = newProcedureNameLl;
    this.newProcedureNoteLl = newProcedureNoteLl;
    this.newProcedureStatusLl = newProcedureStatusLl;
    this.profileProgress = profileProgress;
    this.topAppBar = topAppBar;
  }

  @NonNull
  public static FragmentProfileProcedureNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component registered with DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileProcedureNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns the hierarchy unattached, and no parent layout
    // params are applied.
    return ViewDataBinding.<FragmentProfileProcedureNewBinding>inflateInternal(inflater, R.layout.fragment_profile_procedure_new, null, false, component);
  }

  @NonNull
  public static FragmentProfileProcedureNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileProcedureNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated hierarchy is added to root.
    return ViewDataBinding.<FragmentProfileProcedureNewBinding>inflateInternal(inflater, R.layout.fragment_profile_procedure_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileProcedureNewBinding bind(@NonNull View view) {
    // The view is expected to be the root of a fragment_profile_procedure_new hierarchy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileProcedureNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on this layout id resolving to a binding of this class.
    return (FragmentProfileProcedureNewBinding)bind(component, view, R.layout.fragment_profile_procedure_new);
  }
}
