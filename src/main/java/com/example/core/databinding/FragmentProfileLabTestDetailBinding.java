/*
 * Declares the binding for the lab test detail screen, with public handles set once in the
 * constructor. They cover the app bar, toolbar, progress bar, a FrameLayout, and the bindings of
 * included layouts that show each lab test field. Seven fields share the one-item layout binding
 * type, and one field each uses the multiple-value list and the feature-option list item types.
 * The inflate and bind overloads without a component fetch DataBindingUtil's default component and
 * delegate to the deprecated variants, which read fragment_profile_lab_test_detail.
 */
package com.example.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentProfileLabTestDetailBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout8;
    /**
     * The seven one-item fields share one type, so swapping two constructor arguments still
     * compiles; only the parameter order keeps them apart.
     */
    @NonNull
    public final com.example.core.databinding.LayoutDoctorProfileOneItemBinding labOrderDate;
    @NonNull
    public final com.example.core.databinding.LayoutDoctorProfileOneItemBinding labTestCode;
    @NonNull
    public final com.example.core.databinding.LayoutDoctorProfileOneItemBinding labTestCollectionDate;
    @NonNull
    public final com.example.core.databinding.LayoutDoctorProfileOneItemBinding labTestConductedDate;
    @NonNull
    public final com.example.core.databinding.LayoutDoctorProfileOneItemBinding labTestDescription;
    @NonNull
    public final com.example.core.databinding.LayoutDoctorProfileOneItemBinding labTestName;
    @NonNull
    public final com.example.core.databinding.LayoutDoctorProfileMultipleValueListBinding labTestNotes;
    @NonNull
    public final com.example.core.databinding.LayoutDoctorProfileOneItemBinding labTestStatus;
    @NonNull
    public final com.example.core.databinding.ListItemFeatureOptionBinding labTestsResults;
    @NonNull
    public final android.widget.ProgressBar profileProgress;
    /**
     * A plain FrameLayout rather than a binding; this class does nothing with its contents.
     */
    @NonNull
    public final FrameLayout testFiles;
    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar topAppBar;

  // Constructor
  protected FragmentProfileLabTestDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount
      , com.google.android.material.appbar.AppBarLayout appBarLayout8
      , com.example.core.databinding.LayoutDoctorProfileOneItemBinding labOrderDate
      , com.example.core.databinding.LayoutDoctorProfileOneItemBinding labTestCode
      , com.example.core.databinding.LayoutDoctorProfileOneItemBinding labTestCollectionDate
      , com.example.core.databinding.LayoutDoctorProfileOneItemBinding labTestConductedDate
      , com.example.core.databinding.LayoutDoctorProfileOneItemBinding labTestDescription
      , com.example.core.databinding.LayoutDoctorProfileOneItemBinding labTestName
      , com.example.core.databinding.LayoutDoctorProfileMultipleValueListBinding labTestNotes
      , com.example.core.databinding.LayoutDoctorProfileOneItemBinding labTestStatus
      , com.example.core.databinding.ListItemFeatureOptionBinding labTestsResults
      , android.widget.ProgressBar profileProgress
      , FrameLayout testFiles
      , com.google.android.material.appbar.MaterialToolbar topAppBar
  ) {
    // _localFieldCount is handed to ViewDataBinding to size its table of observed fields, and the
    // subclass supplies the value.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout8 = appBarLayout8;
    this.labOrderDate = labOrderDate;
    this.labTestCode = labTestCode;
    this.labTestCollectionDate = labTestCollectionDate;
    this.labTestConductedDate = labTestConductedDate;
    this.labTestDescription = labTestDescription;
    this.labTestName = labTestName;
    this.labTestNotes = labTestNotes;
    this.labTestStatus = labTestStatus;
    this.labTestsResults = labTestsResults;
    this.profileProgress = profileProgress;
    this.testFiles = testFiles;
    this.topAppBar = topAppBar;
  }

    @NonNull
    public static FragmentProfileLabTestDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
      // Uses the default component and passes root and attachToRoot unchanged to the overload that
      // calls inflateInternal.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentProfileLabTestDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
      // Reads fragment_profile_lab_test_detail and binds the result in one call, using the
      // component given, which may be null.
      return ViewDataBinding.<FragmentProfileLabTestDetailBinding>inflateInternal(inflater, com.example.core.R.layout.fragment_profile_lab_test_detail, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentProfileLabTestDetailBinding inflate(@NonNull LayoutInflater inflater) {
      // Delegates with the default component; the overload it reaches passes no parent and no
      // attachment.
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentProfileLabTestDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
      return ViewDataBinding.<FragmentProfileLabTestDetailBinding>inflateInternal(inflater, com.example.core.R.layout.fragment_profile_lab_test_detail, null, false, component);
    }

    @NonNull
    public static FragmentProfileLabTestDetailBinding bind(@NonNull View view) {
      // Binds an existing view using the default component.
      return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentProfileLabTestDetailBinding bind(@NonNull View view,
        @Nullable Object component) {
      // The cast presumes view is the root of fragment_profile_lab_test_detail, the layout id
      // passed alongside it.
      return (FragmentProfileLabTestDetailBinding)bind(component, view, com.example.core.R.layout.fragment_profile_lab_test_detail);
    }
}
