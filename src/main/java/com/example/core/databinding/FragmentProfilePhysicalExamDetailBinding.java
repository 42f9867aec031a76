/*
 * Declares the public typed fields for the physical-exam detail layout as a data-binding class.
 * The inflate and bind methods hand the layout id to ViewDataBinding, which creates the concrete
 * subclass and fills these fields through the protected constructor. Each non-deprecated overload
 * forwards to its deprecated twin with DataBindingUtil's default component. Three fields are
 * bindings of included layouts, and two of them share a type.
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
public abstract class FragmentProfilePhysicalExamDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout8;

  /**
   * physExamDetailExam and physExamDetailSign have the same binding type and differ only in which
   * include of the layout they were bound from.
   */
  @NonNull
  public final LayoutDoctorProfileOneItemBinding physExamDetailExam;

  @NonNull
  public final LayoutDoctorProfileMultipleValueListBinding physExamDetailNotes;

  @NonNull
  public final LayoutDoctorProfileOneItemBinding physExamDetailSign;

  @NonNull
  public final ProgressBar profileProgress;

  @NonNull
  public final MaterialToolbar topAppBar;

  /**
   * Use this constructor to specify a compiler generated class and a custom DataBinding component.
   * Not recommended for use by apps unless absolutely necessary.
   */
  protected FragmentProfilePhysicalExamDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout8,
      LayoutDoctorProfileOneItemBinding physExamDetailExam,
      LayoutDoctorProfileMultipleValueListBinding physExamDetailNotes,
      LayoutDoctorProfileOneItemBinding physExamDetailSign, ProgressBar profileProgress,
      MaterialToolbar topAppBar) {
    // The base class uses _localFieldCount to size its table of observed fields; the subclass
    // passes 3, one for each included binding it watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout8 = appBarLayout8;
    this.physExamDetailExam = physExamDetailExam;
    this.physExamDetailNotes = physExamDetailNotes;
    this.physExamDetailSign = physExamDetailSign;
    this.profileProgress = profileProgress;
    this.topAppBar = topAppBar;
  }

  @NonNull
  public static FragmentProfilePhysicalExamDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever component was last set through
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
  public static FragmentProfilePhysicalExamDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the detail layout under root, attaching it if attachToRoot is true,
    // and returns the binding that data binding creates for that layout id.
    return ViewDataBinding.<FragmentProfilePhysicalExamDetailBinding>inflateInternal(inflater, R.layout.fragment_profile_physical_exam_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfilePhysicalExamDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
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
  public static FragmentProfilePhysicalExamDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false mean the view is not attached and gets no parent layout params.
    return ViewDataBinding.<FragmentProfilePhysicalExamDetailBinding>inflateInternal(inflater, R.layout.fragment_profile_physical_exam_detail, null, false, component);
  }

  public static FragmentProfilePhysicalExamDetailBinding bind(@NonNull View view) {
    // Forwards to the deprecated overload with the default component, the same pattern as the
    // inflate methods.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Deprecated.
   * Use {@link #bind(View)} instead by calling
   * {@link DataBindingUtil#setDefaultComponent(DataBindingComponent)}.
   */
  @Deprecated
  public static FragmentProfilePhysicalExamDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind selects the implementation by this layout id; the cast assumes the view was
    // inflated from the detail layout.
    return (FragmentProfilePhysicalExamDetailBinding)bind(component, view, R.layout.fragment_profile_physical_exam_detail);
  }
}
