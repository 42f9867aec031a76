/*
 * Binds the fragment_profile_complaint_all layout to typed fields. inflate builds the view tree
 * and hands it to bind, which looks up seven required views by ID and wraps the no-data and
 * no-internet views in their own nested bindings. Instances are made only through bind, so every
 * field is set once and is non-null. If a view is absent, bind throws with the resource name of
 * the first missing ID, checked in the order appBarLayout8, no_data_layout, no_internet_layout,
 * profile_progress, start_conversation_fab, topAppBar, visit_complaint_all_progres.
 */
package com.example.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.core.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentProfileComplaintAllBinding implements ViewBinding {
  /**
   * bind casts the supplied view to ConstraintLayout, so a root of any other type fails with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout8;

  /**
   * Stored as the binding built from the view with ID no_data_layout, not as the raw View, so
   * callers reach that view's children through it.
   */
  @NonNull
  public final LayoutNoDataReturnedViewBinding noDataLayout;

  @NonNull
  public final LayoutNoInternetPageBinding noInternetLayout;

  @NonNull
  public final ProgressBar profileProgress;

  @NonNull
  public final FloatingActionButton startConversationFab;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final RecyclerView visitComplaintAllProgres;

  private FragmentProfileComplaintAllBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout8, @NonNull LayoutNoDataReturnedViewBinding noDataLayout,
      @NonNull LayoutNoInternetPageBinding noInternetLayout,
      @NonNull ProgressBar profileProgress, @NonNull FloatingActionButton startConversationFab,
      @NonNull MaterialToolbar topAppBar, @NonNull RecyclerView visitComplaintAllProgres) {
    this.rootView = rootView;
    this.appBarLayout8 = appBarLayout8;
    this.noDataLayout = noDataLayout;
    this.noInternetLayout = noInternetLayout;
    this.profileProgress = profileProgress;
    this.startConversationFab = startConversationFab;
    this.topAppBar = topAppBar;
    this.visitComplaintAllProgres = visitComplaintAllProgres;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no parent-derived layout parameters and stays
   * detached.
   */
  @NonNull
  public static FragmentProfileComplaintAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only for layout parameters and never attaches the root itself; this
   * method adds the root with addView when attachToParent is true, so parent must then be
   * non-null.
   */
  @NonNull
  public static FragmentProfileComplaintAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_profile_complaint_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileComplaintAllBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported below.
    int id;
    // Each failed lookup breaks out of this block with id still holding the failing ID, so the
    // code after the block runs only on failure; reaching the return means all seven lookups
    // succeeded.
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

      id = R.id.start_conversation_fab;
      FloatingActionButton startConversationFab = ViewBindings.findChildViewById(rootView, id);
      if (startConversationFab == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      id = R.id.visit_complaint_all_progres;
      RecyclerView visitComplaintAllProgres = ViewBindings.findChildViewById(rootView, id);
      if (visitComplaintAllProgres == null) {
        break missingId;
      }

      return new FragmentProfileComplaintAllBinding((ConstraintLayout) rootView, appBarLayout8,
          binding_noDataLayout, binding_noInternetLayout, profileProgress, startConversationFab,
          topAppBar, visitComplaintAllProgres);
    }
    // Converts the numeric ID to its package:id/name form so the exception message names the view
    // that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
