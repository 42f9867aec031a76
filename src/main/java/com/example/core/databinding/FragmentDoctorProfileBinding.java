/*
 * Exposes the views of the fragment_doctor_profile data-binding layout. Several entries are nested
 * bindings for repeated sub-layouts: single-item rows, multiple-value lists and document rows.
 * Each public inflate and bind overload delegates to ViewDataBinding, passing DataBindingUtil's
 * default component unless a component is supplied. ViewDataBinding then creates the concrete
 * instance for the layout id. The class is abstract, and its constructor only hands the root and
 * local field count to the superclass and stores the references it is given.
 */
package com.example.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.core.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Unlike the other two bindings, this one extends ViewDataBinding, so it is created through the
 * data binding framework and not by direct id lookups.
 */
public abstract class FragmentDoctorProfileBinding extends ViewDataBinding {
  /**
   * Fields typed as other binding classes are the bindings of sub-layouts within this layout.
   * Access their views through the nested binding, for example nameGroup's own fields.
   */
  @NonNull
  public final LayoutDoctorProfileOneItemBinding accountVerificationGroup;

  @NonNull
  public final LayoutDoctorProfileMultipleValueListBinding addressGroup;

  @NonNull
  public final AppBarLayout appBarLayout8;

  @NonNull
  public final LayoutDoctorProfileMultipleValueListBinding contactsGroup;

  @NonNull
  public final ShapeableImageView dashProfileImg;

  @NonNull
  public final LayoutDoctorProfileOneItemBinding descGroup;

  @NonNull
  public final LayoutDoctorProfileMultipleValueListBinding educationGroup;

  @NonNull
  public final LayoutDoctorProfileOneItemBinding idGroup;

  @NonNull
  public final LayoutDoctorProfileDocumentBinding licencesGroup;

  @NonNull
  public final LayoutDoctorProfileOneItemBinding nameGroup;

  @NonNull
  public final LayoutDoctorProfileDocumentBinding passportIdentificationGroup;

  @NonNull
  public final LayoutDoctorProfileDocumentBinding profileBannerGroup;

  @NonNull
  public final LayoutDoctorProfileOneItemBinding publicVisibilityGroup;

  @NonNull
  public final LayoutDoctorProfileDocumentBinding signatureGroup;

  @NonNull
  public final LayoutDoctorProfileMultipleValueListBinding specialitiesGroup;

  @NonNull
  public final LayoutDoctorProfileOneItemBinding startPracticeYearGroup;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final ShapeableImageView updateProfileImg;

  @NonNull
  public final LayoutDoctorProfileOneItemBinding workRegistrationGroup;

  /**
   * _localFieldCount is handed to ViewDataBinding, which sizes its tracking of observable local
   * variables from it. The view references arrive already resolved, and none of them is
   * null-checked here.
   */
  protected FragmentDoctorProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutDoctorProfileOneItemBinding accountVerificationGroup,
      LayoutDoctorProfileMultipleValueListBinding addressGroup, AppBarLayout appBarLayout8,
      LayoutDoctorProfileMultipleValueListBinding contactsGroup,
      ShapeableImageView dashProfileImg, LayoutDoctorProfileOneItemBinding descGroup,
      LayoutDoctorProfileMultipleValueListBinding educationGroup,
      LayoutDoctorProfileOneItemBinding idGroup, LayoutDoctorProfileDocumentBinding licencesGroup,
      LayoutDoctorProfileOneItemBinding nameGroup,
      LayoutDoctorProfileDocumentBinding passportIdentificationGroup,
      LayoutDoctorProfileDocumentBinding profileBannerGroup,
      LayoutDoctorProfileOneItemBinding publicVisibilityGroup,
      LayoutDoctorProfileDocumentBinding signatureGroup,
      LayoutDoctorProfileMultipleValueListBinding specialitiesGroup,
      LayoutDoctorProfileOneItemBinding startPracticeYearGroup, TextView textView31,
      TextView textView32, MaterialToolbar topAppBar, ShapeableImageView updateProfileImg,
      LayoutDoctorProfileOneItemBinding workRegistrationGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountVerificationGroup = accountVerificationGroup;
    this.addressGroup = addressGroup;
    this.appBarLayout8 = appBarLayout8;
    this.contactsGroup = contactsGroup;
    this.dashProfileImg = dashProfileImg;
    this.descGroup = descGroup;
    this.educationGroup = educationGroup;
    this.idGroup = idGroup;
    this.licencesGroup = licencesGroup;
    this.nameGroup = nameGroup;
    this.passportIdentificationGroup = passportIdentificationGroup;
    this.profileBannerGroup = profileBannerGroup;
    this.publicVisibilityGroup = publicVisibilityGroup;
    this.signatureGroup = signatureGroup;
    this.specialitiesGroup = specialitiesGroup;
    this.startPracticeYearGroup = startPracticeYearGroup;
    this.textView31 = textView31;
    this.textView32 = textView32;
    this.topAppBar = topAppBar;
    this.updateProfileImg = updateProfileImg;
    this.workRegistrationGroup = workRegistrationGroup;
  }

  @NonNull
  public static FragmentDoctorProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the deprecated two-argument overload with the default component, so the layout id is
    // supplied only there.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDoctorProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component, leaving root handling to
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDoctorProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_doctor_profile and returns the binding created
    // for that layout. When attachToRoot is true, the view is attached to root.
    return ViewDataBinding.<FragmentDoctorProfileBinding>inflateInternal(inflater, R.layout.fragment_doctor_profile, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDoctorProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so, as in the other one-argument inflate
    // paths, the root has no parent-derived layout params.
    return ViewDataBinding.<FragmentDoctorProfileBinding>inflateInternal(inflater, R.layout.fragment_doctor_profile, null, false, component);
  }

  @NonNull
  public static FragmentDoctorProfileBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDoctorProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The static bind of ViewDataBinding creates the binding registered for
    // R.layout.fragment_doctor_profile. The cast assumes that this is a subtype of this class.
    return (FragmentDoctorProfileBinding)bind(component, view, R.layout.fragment_doctor_profile);
  }
}
