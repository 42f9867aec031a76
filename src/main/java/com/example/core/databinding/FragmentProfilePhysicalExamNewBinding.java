/*
 * Declares the public typed fields for the new-physical-exam entry layout as a data-binding class.
 * The inflate and bind methods hand the layout id to ViewDataBinding, which creates the concrete
 * subclass and fills these fields through the protected constructor. Each non-deprecated overload
 * forwards to its deprecated twin with DataBindingUtil's default component. The two text-input
 * includes share one binding type, and the notes list and save button are bindings of their own
 * layouts.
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

/**
 * Abstract, so instances come only from the static factories below, and the concrete subclass
 * supplies the views.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentProfilePhysicalExamNewBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout8;

  @NonNull
  public final LayoutDoctorProfileMultipleValueListBinding newPhysicalDoctorNoteLl;

  /**
   * newPhysicalExamLl and newPhysicalSignLl share a type and differ only in which include of the
   * layout they were bound from.
   */
  @NonNull
  public final LayoutOneEditTilTxtBinding newPhysicalExamLl;

  @NonNull
  public final LoadingBtLayoutBinding newPhysicalSaveLl;

  @NonNull
  public final LayoutOneEditTilTxtBinding newPhysicalSignLl;

  @NonNull
  public final ProgressBar profileProgress;

  @NonNull
  public final MaterialToolbar topAppBar;

  /**
   * Use this constructor to specify a compiler generated class and a custom DataBinding component.
   * Not recommended for use by apps unless absolutely necessary.
   */
  protected FragmentProfilePhysicalExamNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout8,
      LayoutDoctorProfileMultipleValueListBinding newPhysicalDoctorNoteLl,
      LayoutOneEditTilTxtBinding newPhysicalExamLl, LoadingBtLayoutBinding newPhysicalSaveLl,
      LayoutOneEditTilTxtBinding newPhysicalSignLl, ProgressBar profileProgress,
      MaterialToolbar topAppBar) {
    // The subclass passes 2 for _localFieldCount: only the notes list and the save button are
    // observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout8 = appBarLayout8;
    this.newPhysicalDoctorNoteLl = newPhysicalDoctorNoteLl;
    this.newPhysicalExamLl = newPhysicalExamLl;
    this.newPhysicalSaveLl = newPhysicalSaveLl;
    this.newPhysicalSignLl = newPhysicalSignLl;
    this.profileProgress = profileProgress;
    this.topAppBar = topAppBar;
  }

  @NonNull
  public static FragmentProfilePhysicalExamNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns the component last set through
    // DataBindingUtil.setDefaultComponent, and that may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Deprecated.
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead by calling
   * {@link DataBindingUtil#setDefaultComponent(DataBindingComponent)}.
   */
  @NonNull
  @Deprecated
  public static FragmentProfilePhysicalExamNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the entry layout under root, attaching it if attachToRoot is true,
    // and returns the binding that data binding creates for that layout id.
    return ViewDataBinding.<FragmentProfilePhysicalExamNewBinding>inflateInternal(inflater, R.layout.fragment_profile_physical_exam_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfilePhysicalExamNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Deprecated.
   * Use {@link #inflate(LayoutInflater)} instead by calling
   * {@link DataBindingUtil#setDefaultComponent(DataBindingComponent)}.
   */
  @NonNull
  @Deprecated
  public static FragmentProfilePhysicalExamNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the view is not attached and gets no parent layout params.
    return ViewDataBinding.<FragmentProfilePhysicalExamNewBinding>inflateInternal(inflater, R.layout.fragment_profile_physical_exam_new, null, false, component);
  }

  public static FragmentProfilePhysicalExamNewBinding bind(@NonNull View view) {
    // Forwards to the deprecated overload with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Deprecated.
   * Use {@link #bind(View)} instead by calling
   * {@link DataBindingUtil#setDefaultComponent(DataBindingComponent)}.
   */
  @Deprecated
  public static FragmentProfilePhysicalExamNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind selects the implementation by this layout id; the cast assumes the view was
    // inflated from the entry layout.
    return (FragmentProfilePhysicalExamNewBinding)bind(component, view, R.layout.fragment_profile_physical_exam_new);
  }
}
