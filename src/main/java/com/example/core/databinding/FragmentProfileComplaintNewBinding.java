/*
 * Declares the abstract data-binding class for the fragment_profile_complaint_new layout. It holds
 * the app bar, toolbar and progress bar plus three nested bindings: the add button, the notes list
 * and the symptom input. Every inflate and bind overload ends in a ViewDataBinding helper that
 * receives this layout's ID and returns the concrete generated subclass. The overloads without a
 * component argument pass DataBindingUtil's default component.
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

public abstract class FragmentProfileComplaintNewBinding extends ViewDataBinding {
  @NonNull
  public final LoadingBtLayoutBinding addComplaintLl;

  @NonNull
  public final AppBarLayout appBarLayout8;

  @NonNull
  public final LayoutDoctorProfileMultipleValueListBinding docNotesLl;

  @NonNull
  public final ProgressBar profileProgress;

  @NonNull
  public final LayoutOneEditTilTxtBinding symptomLl;

  @NonNull
  public final MaterialToolbar topAppBar;

  /**
   * _localFieldCount tells ViewDataBinding how many observable local fields the subclass tracks
   * for change notifications.
   */
  protected FragmentProfileComplaintNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LoadingBtLayoutBinding addComplaintLl, AppBarLayout appBarLayout8,
      LayoutDoctorProfileMultipleValueListBinding docNotesLl, ProgressBar profileProgress,
      LayoutOneEditTilTxtBinding symptomLl, MaterialToolbar topAppBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addComplaintLl = addComplaintLl;
    this.appBarLayout8 = appBarLayout8;
    this.docNotesLl = docNotesLl;
    this.profileProgress = profileProgress;
    this.symptomLl = symptomLl;
    this.topAppBar = topAppBar;
  }

  @NonNull
  public static FragmentProfileComplaintNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes root and attachToRoot through to inflateInternal, which inflates this layout and binds
   * the result.
   */
  @NonNull
  @Deprecated
  public static FragmentProfileComplaintNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileComplaintNewBinding>inflateInternal(inflater, R.layout.fragment_profile_complaint_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileComplaintNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileComplaintNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileComplaintNewBinding>inflateInternal(inflater, R.layout.fragment_profile_complaint_new, null, false, component);
  }

  public static FragmentProfileComplaintNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileComplaintNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind creates the generated subclass that matches this layout ID; the cast
    // narrows the general type it returns.
    return (FragmentProfileComplaintNewBinding)bind(component, view, R.layout.fragment_profile_complaint_new);
  }
}
