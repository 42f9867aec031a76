/*
 * Gives typed, final references to the views of the doctor search filter layout, plus the static
 * calls that create or attach a binding for it. The inflate and bind overloads without a component
 * argument fetch DataBindingUtil's default component and hand off to the deprecated overloads.
 * Those pass R.layout.fragment_search_doctor_filter to ViewDataBinding's inflateInternal or bind.
 * The object they return is built through the protected constructor, which stores each view once.
 */
package com.example.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.core.R;

public abstract class FragmentSearchDoctorFilterBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox4;

  /**
   * Held as a nested binding rather than a bare view, like the other filterDoc fields, so callers
   * reach the included layout's own views through it.
   */
  @NonNull
  public final LayoutOneEditTilAutoComplBinding filterDocCountry;

  @NonNull
  public final LayoutOneEditTilAutoComplBinding filterDocIsFeatured;

  @NonNull
  public final LayoutOneEditTilAutoComplBinding filterDocIsVerified;

  @NonNull
  public final LayoutOneEditTilTxtBinding filterDocOrg;

  @NonNull
  public final LayoutOneEditTilTxtBinding filterDocSpeciality;

  @NonNull
  public final ImageView imageView10;

  /**
   * Binding of the included loading-button layout; the concrete subclass writes its caption during
   * executeBindings.
   */
  @NonNull
  public final LoadingBtLayoutBinding saveFilterBt;

  /**
   * _localFieldCount tells the base class how many observed slots to reserve; the view arguments
   * are assigned exactly as passed.
   */
  protected FragmentSearchDoctorFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkBox4, LayoutOneEditTilAutoComplBinding filterDocCountry,
      LayoutOneEditTilAutoComplBinding filterDocIsFeatured,
      LayoutOneEditTilAutoComplBinding filterDocIsVerified,
      LayoutOneEditTilTxtBinding filterDocOrg, LayoutOneEditTilTxtBinding filterDocSpeciality,
      ImageView imageView10, LoadingBtLayoutBinding saveFilterBt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox4 = checkBox4;
    this.filterDocCountry = filterDocCountry;
    this.filterDocIsFeatured = filterDocIsFeatured;
    this.filterDocIsVerified = filterDocIsVerified;
    this.filterDocOrg = filterDocOrg;
    this.filterDocSpeciality = filterDocSpeciality;
    this.imageView10 = imageView10;
    this.saveFilterBt = saveFilterBt;
  }

  @NonNull
  public static FragmentSearchDoctorFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters to the inflated tree, and the
    // caller adds the tree to a parent later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchDoctorFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchDoctorFilterBinding>inflateInternal(inflater, R.layout.fragment_search_doctor_filter, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchDoctorFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchDoctorFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false are passed, so the tree comes back detached and without parent
    // layout parameters.
    return ViewDataBinding.<FragmentSearchDoctorFilterBinding>inflateInternal(inflater, R.layout.fragment_search_doctor_filter, null, false, component);
  }

  public static FragmentSearchDoctorFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchDoctorFilterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, so this cast relies on the view having been
    // inflated from this same layout.
    return (FragmentSearchDoctorFilterBinding)bind(component, view, R.layout.fragment_search_doctor_filter);
  }
}
