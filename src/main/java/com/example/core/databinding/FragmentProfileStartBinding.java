/*
 * Wraps the views of the fragment_profile_start layout so callers get typed references instead of
 * repeated id lookups. The layout is a LinearLayout root holding an app bar, a toolbar, a chip
 * group with three chips and a ViewPager2. Both inflate overloads build the view tree and pass its
 * root to bind. bind resolves every child by id and builds the binding, or throws naming the first
 * id it could not find. Instances come only from bind, and each field is set once in the
 * constructor.
 */
package com.example.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.example.core.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public final class FragmentProfileStartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout8;

  @NonNull
  public final Chip bioDataChip;

  @NonNull
  public final Chip healthProfileChip;

  @NonNull
  public final Chip medicalHistoryChip;

  @NonNull
  public final ChipGroup profileChipGroup;

  @NonNull
  public final ViewPager2 profilePager;

  @NonNull
  public final MaterialToolbar topAppBar;

  /**
   * Private so that only bind, after it has found every view, can create a binding; no argument is
   * checked here.
   */
  private FragmentProfileStartBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout8, @NonNull Chip bioDataChip,
      @NonNull Chip healthProfileChip, @NonNull Chip medicalHistoryChip,
      @NonNull ChipGroup profileChipGroup, @NonNull ViewPager2 profilePager,
      @NonNull MaterialToolbar topAppBar) {
    this.rootView = rootView;
    this.appBarLayout8 = appBarLayout8;
    this.bioDataChip = bioDataChip;
    this.healthProfileChip = healthProfileChip;
    this.medicalHistoryChip = medicalHistoryChip;
    this.profileChipGroup = profileChipGroup;
    this.profilePager = profilePager;
    this.topAppBar = topAppBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because LayoutInflater.inflate returns the parent rather
    // than the new view when it attaches. Inflating detached and adding by hand keeps root
    // pointing at the layout's own top view, while parent still shapes its layout params.
    View root = inflater.inflate(R.layout.fragment_profile_start, parent, false);
    // When attachToParent is true, parent must be non-null, since it is used directly here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileStartBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before checking the result. A null result breaks out of this
    // labeled block with id holding that view's id, so the error below names it. Lookups run in
    // field order, so if two views are missing only the earlier one is reported.
    missingId: {
      id = R.id.appBarLayout8;
      AppBarLayout appBarLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout8 == null) {
        break missingId;
      }

      id = R.id.bio_data_chip;
      Chip bioDataChip = ViewBindings.findChildViewById(rootView, id);
      if (bioDataChip == null) {
        break missingId;
      }

      id = R.id.health_profile_chip;
      Chip healthProfileChip = ViewBindings.findChildViewById(rootView, id);
      if (healthProfileChip == null) {
        break missingId;
      }

      id = R.id.medical_history_chip;
      Chip medicalHistoryChip = ViewBindings.findChildViewById(rootView, id);
      if (medicalHistoryChip == null) {
        break missingId;
      }

      id = R.id.profile_chip_group;
      ChipGroup profileChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (profileChipGroup == null) {
        break missingId;
      }

      id = R.id.profile_pager;
      ViewPager2 profilePager = ViewBindings.findChildViewById(rootView, id);
      if (profilePager == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException even though every
      // lookup succeeded.
      return new FragmentProfileStartBinding((LinearLayout) rootView, appBarLayout8, bioDataChip,
          healthProfileChip, medicalHistoryChip, profileChipGroup, profilePager, topAppBar);
    }
    // Turns the numeric id into its resource name, in the form package:id/profile_pager, so the
    // exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
