/*
 * Binds the views of the fragment_profile_prescription_detail layout to typed fields: the app bar,
 * toolbar, progress bar, a FrameLayout and one included layout wrapped in its own binding. The
 * inflate overloads create the tree from the layout resource and pass its root to bind. bind
 * checks each required ID in turn and either returns an instance or throws naming the missing ID.
 * The root here is a LinearLayout, so getRoot returns that type.
 */
package com.example.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.core.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentProfilePrescriptionDetailBinding implements ViewBinding {
  /**
   * Layout's top element, cast from the View passed to bind and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout8;

  /**
   * Included layout held as its binding object rather than a plain view.
   */
  @NonNull
  public final ListItemFeatureOptionBinding prescEntriesGroup;

  @NonNull
  public final FrameLayout prescFiles;

  @NonNull
  public final ProgressBar profileProgress;

  @NonNull
  public final MaterialToolbar topAppBar;

  private FragmentProfilePrescriptionDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout8,
      @NonNull ListItemFeatureOptionBinding prescEntriesGroup, @NonNull FrameLayout prescFiles,
      @NonNull ProgressBar profileProgress, @NonNull MaterialToolbar topAppBar) {
    this.rootView = rootView;
    this.appBarLayout8 = appBarLayout8;
    this.prescEntriesGroup = prescEntriesGroup;
    this.prescFiles = prescFiles;
    this.profileProgress = profileProgress;
    this.topAppBar = topAppBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfilePrescriptionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the tree comes back detached from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfilePrescriptionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot so the call returns the layout's own root and not the parent;
    // the parent only supplies layout params here.
    View root = inflater.inflate(R.layout.fragment_profile_prescription_detail, parent, false);
    if (attachToParent) {
      // Attaching requires a non-null parent, otherwise this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfilePrescriptionDetailBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so its last value identifies the view that was not found.
    int id;
    // A null lookup breaks out of this block; falling through to the return means all five views
    // exist.
    missingId: {
      id = R.id.appBarLayout8;
      AppBarLayout appBarLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout8 == null) {
        break missingId;
      }

      id = R.id.presc_entries_group;
      View prescEntriesGroup = ViewBindings.findChildViewById(rootView, id);
      if (prescEntriesGroup == null) {
        break missingId;
      }
      // The found child is wrapped in the included layout's binding before the next lookup.
      ListItemFeatureOptionBinding binding_prescEntriesGroup = ListItemFeatureOptionBinding.bind(prescEntriesGroup);

      id = R.id.presc_files;
      FrameLayout prescFiles = ViewBindings.findChildViewById(rootView, id);
      if (prescFiles == null) {
        break missingId;
      }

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

      // The cast requires the bound root to be a LinearLayout; another root type fails with
      // ClassCastException.
      return new FragmentProfilePrescriptionDetailBinding((LinearLayout) rootView, appBarLayout8,
          binding_prescEntriesGroup, prescFiles, profileProgress, topAppBar);
    }
    // Converts the failing numeric ID into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
