/*
 * Gives typed access to the views of the procedure detail screen layout and provides the entry
 * points that create it. The static inflate and bind calls pass the layout resource id to
 * ViewDataBinding, which supplies the concrete subclass. That subclass fills the final fields
 * once, through the protected constructor. Four fields are bindings of included card layouts, so
 * callers reach the views inside those cards through them. The files container, progress bar, app
 * bar and toolbar are plain views.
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

public abstract class FragmentProfileProcedureDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout8;

  /**
   * Binding of an included one-item card; the views inside the card are reached through this
   * object, not as fields of this class.
   */
  @NonNull
  public final LayoutDoctorProfileOneItemBinding procedureDetailCompletionDate;

  @NonNull
  public final LayoutDoctorProfileOneItemBinding procedureDetailDescription;

  /**
   * A plain container view rather than an included binding, so no binding pass writes values into
   * it.
   */
  @NonNull
  public final FrameLayout procedureDetailFiles;

  @NonNull
  public final LayoutDoctorProfileOneItemBinding procedureDetailName;

  /**
   * Binding of the included multiple-value list layout; the subclass sets its card title.
   */
  @NonNull
  public final LayoutDoctorProfileMultipleValueListBinding procedureDetailNotes;

  @NonNull
  public final ProgressBar profileProgress;

  @NonNull
  public final MaterialToolbar topAppBar;

  /**
   * Only subclasses call this, passing views they have already located; _localFieldCount sizes the
   * table of observed local fields that ViewDataBinding uses for change callbacks.
   */
  protected FragmentProfileProcedureDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout8,
      LayoutDoctorProfileOneItemBinding procedureDetailCompletionDate,
      LayoutDoctorProfileOneItemBinding procedureDetailDescription,
      FrameLayout procedureDetailFiles, LayoutDoctorProfileOneItemBinding procedureDetailName,
      LayoutDoctorProfileMultipleValueListBinding procedureDetailNotes, ProgressBar profileProgress,
      MaterialToolbar topAppBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout8 = appBarLayout8;
    this.procedureDetailCompletionDate = procedureDetailCompletionDate;
    this.procedureDetailDescription = procedureDetailDescription;
    this.procedureDetailFiles = procedureDetailFiles;
    this.procedureDetailName = procedureDetailName;
    this.procedureDetailNotes = procedureDetailNotes;
    this.profileProgress = profileProgress;
    this.topAppBar = topAppBar;
  }

  @NonNull
  public static FragmentProfileProcedureDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component registered with DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileProcedureDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns the inflated hierarchy unattached, and no parent
    // layout params are applied; the caller must add it to a parent.
    return ViewDataBinding.<FragmentProfileProcedureDetailBinding>inflateInternal(inflater, R.layout.fragment_profile_procedure_detail, null, false, component);
  }

  @NonNull
  public static FragmentProfileProcedureDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileProcedureDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated hierarchy is added to root.
    return ViewDataBinding.<FragmentProfileProcedureDetailBinding>inflateInternal(inflater, R.layout.fragment_profile_procedure_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileProcedureDetailBinding bind(@NonNull View view) {
    // The view is expected to be the root of a fragment_profile_procedure_detail hierarchy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileProcedureDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on this layout id resolving to a binding of this class.
    return (FragmentProfileProcedureDetailBinding)bind(component, view, R.layout.fragment_profile_procedure_detail);
  }
}
