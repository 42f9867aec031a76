/*
 * Wraps the fragment_shared_file_dir layout in typed references: an app bar with a toolbar, a chip
 * group with two chips, a ViewPager2, a progress bar and an included no-internet page. inflate
 * builds the tree and then always goes through bind. bind finds each required child and builds the
 * object only when all of them are present. Any other outcome throws, naming the first view it
 * could not find. The fields are final and set once in the private constructor, so a binding never
 * changes which views it points at.
 */
package com.example.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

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

public final class FragmentSharedFileDirBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Holds the included page's own binding, made by LayoutNoInternetPageBinding.bind on the
   * included view, not the raw view.
   */
  @NonNull
  public final LayoutNoInternetPageBinding noInternetLayout;

  /**
   * Looked up separately from sharedByMeChip and sharedWithMeChip, so all three must exist under
   * the root for bind to succeed.
   */
  @NonNull
  public final ChipGroup shareTypeListTab;

  @NonNull
  public final Chip sharedByMeChip;

  @NonNull
  public final ViewPager2 sharedCenterPager;

  @NonNull
  public final ProgressBar sharedFileProgress;

  @NonNull
  public final Chip sharedWithMeChip;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentSharedFileDirBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LayoutNoInternetPageBinding noInternetLayout,
      @NonNull ChipGroup shareTypeListTab, @NonNull Chip sharedByMeChip,
      @NonNull ViewPager2 sharedCenterPager, @NonNull ProgressBar sharedFileProgress,
      @NonNull Chip sharedWithMeChip, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.noInternetLayout = noInternetLayout;
    this.shareTypeListTab = shareTypeListTab;
    this.sharedByMeChip = sharedByMeChip;
    this.sharedCenterPager = sharedCenterPager;
    this.sharedFileProgress = sharedFileProgress;
    this.sharedWithMeChip = sharedWithMeChip;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSharedFileDirBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so nothing is attached and no parent layout
    // params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSharedFileDirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root itself; with true it would
    // return the parent, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.fragment_shared_file_dir, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and that case needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSharedFileDirBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The lookups run in a fixed order: app bar, no-internet page, chip group, by-me chip, pager,
    // progress bar, with-me chip, toolbar. When several views are missing, only the earliest in
    // that order is reported; e.g. with both chips absent the message names shared_by_me_chip.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.no_internet_layout;
      View noInternetLayout = ViewBindings.findChildViewById(rootView, id);
      if (noInternetLayout == null) {
        break missingId;
      }
      LayoutNoInternetPageBinding binding_noInternetLayout = LayoutNoInternetPageBinding.bind(noInternetLayout);

      id = R.id.share_type_list_tab;
      ChipGroup shareTypeListTab = ViewBindings.findChildViewById(rootView, id);
      if (shareTypeListTab == null) {
        break missingId;
      }

      id = R.id.shared_by_me_chip;
      Chip sharedByMeChip = ViewBindings.findChildViewById(rootView, id);
      if (sharedByMeChip == null) {
        break missingId;
      }

      id = R.id.shared_center_pager;
      ViewPager2 sharedCenterPager = ViewBindings.findChildViewById(rootView, id);
      if (sharedCenterPager == null) {
        break missingId;
      }

      id = R.id.shared_file_progress;
      ProgressBar sharedFileProgress = ViewBindings.findChildViewById(rootView, id);
      if (sharedFileProgress == null) {
        break missingId;
      }

      id = R.id.shared_with_me_chip;
      Chip sharedWithMeChip = ViewBindings.findChildViewById(rootView, id);
      if (sharedWithMeChip == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the root passed in is a LinearLayout.
      return new FragmentSharedFileDirBinding((LinearLayout) rootView, appBarLayout,
          binding_noInternetLayout, shareTypeListTab, sharedByMeChip, sharedCenterPager,
          sharedFileProgress, sharedWithMeChip, toolbar);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
