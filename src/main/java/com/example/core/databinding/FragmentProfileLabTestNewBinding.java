/*
 * Declares the view fields of the new lab test form and the static entry points that produce a
 * binding for it. The inflate overloads inflate fragment_profile_lab_test_new, and the bind
 * overloads wrap a view that is already inflated. Overloads without a component argument pass
 * DataBindingUtil's default component. A subclass fills the fields through the protected
 * constructor, and inflateInternal and bind return that subclass cast to this type.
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

public abstract class FragmentProfileLabTestNewBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout8;

  /**
   * Included save-button layout. Of the included bindings, it is the only one of type
   * LoadingBtLayoutBinding.
   */
  @NonNull
  public final LoadingBtLayoutBinding newMedicalTestSaveLl;

  @NonNull
  public final LayoutDoctorProfileMultipleValueListBinding newTestOrderAttachmentsLl;

  /**
   * Edit-text row bindings. In FragmentProfileLabTestNewBindingImpl each is built from a view
   * found by id, and it is null when no such view exists.
   */
  @NonNull
  public final LayoutOneEditTilTxtBinding newTestOrderCodeLl;

  @NonNull
  public final LayoutOneEditTilTxtBinding newTestOrderCollectionDateLl;

  @NonNull
  public final LayoutOneEditTilTxtBinding newTestOrderConductedDateLl;

  @NonNull
  public final LayoutOneEditTilTxtBinding newTestOrderDescriptionLl;

  @NonNull
  public final LayoutOneEditTilTxtBinding newTestOrderNameLl;

  @NonNull
  public final LayoutDoctorProfileMultipleValueListBinding newTestOrderNotesLl;

  @NonNull
  public final LayoutOneEditTilTxtBinding newTestOrderOrderDateLl;

  /**
   * The status row uses the auto-complete row binding type; the other six rows use the plain
   * edit-text type.
   */
  @NonNull
  public final LayoutOneEditTilAutoComplBinding newTestOrderStatusLl;

  @NonNull
  public final ProgressBar profileProgress;

  @NonNull
  public final MaterialToolbar topAppBar;

  /**
   * _localFieldCount tells ViewDataBinding how many observed slots to track;
   * FragmentProfileLabTestNewBindingImpl passes 3. The remaining arguments are stored as they are,
   * with no checks.
   */
  protected FragmentProfileLabTestNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout8, LoadingBtLayoutBinding newMedicalTestSaveLl,
      LayoutDoctorProfileMultipleValueListBinding newTestOrderAttachmentsLl,
      LayoutOneEditTilTxtBinding newTestOrderCodeLl,
      LayoutOneEditTilTxtBinding newTestOrderCollectionDateLl,
      LayoutOneEditTilTxtBinding newTestOrderConductedDateLl,
      LayoutOneEditTilTxtBinding newTestOrderDescriptionLl,
      LayoutOneEditTilTxtBinding newTestOrderNameLl,
      LayoutDoctorProfileMultipleValueListBinding newTestOrderNotesLl,
      LayoutOneEditTilTxtBinding newTestOrderOrderDateLl,
      LayoutOneEditTilAutoComplBinding newTestOrderStatusLl, ProgressBar profileProgress,
      MaterialToolbar topAppBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout8 = appBarLayout8;
    this.newMedicalTestSaveLl = newMedicalTestSaveLl;
    this.newTestOrderAttachmentsLl = newTestOrderAttachmentsLl;
    this.newTestOrderCodeLl = newTestOrderCodeLl;
    this.newTestOrderCollectionDateLl = newTestOrderCollectionDateLl;
    this.newTestOrderConductedDateLl = newTestOrderConductedDateLl;
    this.newTestOrderDescriptionLl = newTestOrderDescriptionLl;
    this.newTestOrderNameLl = newTestOrderNameLl;
    this.newTestOrderNotesLl = newTestOrderNotesLl;
    this.newTestOrderOrderDateLl = newTestOrderOrderDateLl;
    this.newTestOrderStatusLl = newTestOrderStatusLl;
    this.profileProgress = profileProgress;
    this.topAppBar = topAppBar;
  }

  /**
   * Uses DataBindingUtil's default component. When attachToRoot is true the inflated view is added
   * to root.
   */
  @NonNull
  public static FragmentProfileLabTestNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProfileLabTestNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource under root and returns the binding created for
    // it.
    return ViewDataBinding.<FragmentProfileLabTestNewBinding>inflateInternal(inflater, R.layout.fragment_profile_lab_test_new, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent: the component overload passes null for root and false for
   * attachToRoot.
   */
  @NonNull
  public static FragmentProfileLabTestNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProfileLabTestNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileLabTestNewBinding>inflateInternal(inflater, R.layout.fragment_profile_lab_test_new, null, false, component);
  }

  /**
   * For a view already inflated from fragment_profile_lab_test_new. The cast below expects the
   * binding created for that layout.
   */
  public static FragmentProfileLabTestNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileLabTestNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentProfileLabTestNewBinding)bind(component, view, R.layout.fragment_profile_lab_test_new);
  }
}
