/*
 * Binds the fragment_profile_diagnosis_all layout, rooted in a LinearLayout, to typed fields.
 * inflate creates the view tree and passes it to bind, which looks up six required views by ID in
 * a fixed order and wraps the no-data and no-internet views in their own nested bindings. The
 * first missing view ends the lookups and raises a NullPointerException naming that ID. If all are
 * found, the private constructor stores them, so each field is non-null.
 */
package com.example.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.core.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentProfileDiagnosisAllBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the supplied view to LinearLayout, so binding a view of any
   * other type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout8;

  @NonNull
  public final LayoutNoDataReturnedViewBinding noDataLayout;

  @NonNull
  public final LayoutNoInternetPageBinding noInternetLayout;

  @NonNull
  public final ProgressBar profileProgress;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final RecyclerView visitDiagnosisAllProgres;

  private FragmentProfileDiagnosisAllBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout8, @NonNull LayoutNoDataReturnedViewBinding noDataLayout,
      @NonNull LayoutNoInternetPageBinding noInternetLayout,
      @NonNull ProgressBar profileProgress, @NonNull MaterialToolbar topAppBar,
      @NonNull RecyclerView visitDiagnosisAllProgres) {
    this.rootView = rootView;
    this.appBarLayout8 = appBarLayout8;
    this.noDataLayout = noDataLayout;
    this.noInternetLayout = noInternetLayout;
    this.profileProgress = profileProgress;
    this.topAppBar = topAppBar;
    this.visitDiagnosisAllProgres = visitDiagnosisAllProgres;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileDiagnosisAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileDiagnosisAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; addView does it below when attachToParent is true,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_profile_diagnosis_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileDiagnosisAllBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported below.
    int id;
    // Any failed lookup jumps past the return with id set to the missing view's ID.
    missingId: {
      id = R.id.appBarLayout8;
      AppBarLayout appBarLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout8 == null) {
        break missingId;
      }

      id = R.id.no_data_layout;
      View noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }
      // Built as soon as its view is found, before the next ID is looked up.
      LayoutNoDataReturnedViewBinding binding_noDataLayout = LayoutNoDataReturnedViewBinding.bind(noDataLayout);

      id = R.id.no_internet_layout;
      View noInternetLayout = ViewBindings.findChildViewById(rootView, id);
      if (noInternetLayout == null) {
        break missingId;
      }
      LayoutNoInternetPageBinding binding_noInternetLayout = LayoutNoInternetPageBinding.bind(noInternetLayout);

      id = R.id.profile_progress;
      ProgressBar profileProgress = ViewBindings.findChildViewById(rootView, id);
      if (profileProgress == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      id = R.id.visit_diagnosis_all_progres;
      RecyclerView visitDiagnosisAllProgres = ViewBindings.findChildViewById(rootView, id);
      if (visitDiagnosisAllProgres == null) {
        break missingId;
      }

      return new FragmentProfileDiagnosisAllBinding((LinearLayout) rootView, appBarLayout8,
          binding_noDataLayout, binding_noInternetLayout, profileProgress, topAppBar,
          visitDiagnosisAllProgres);
    }
    // getResourceName yields the package:id/name form used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
