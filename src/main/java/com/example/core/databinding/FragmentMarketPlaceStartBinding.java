/*
 * Wraps the root ConstraintLayout of the fragment_market_place_start layout and holds final
 * references to eighteen of its views, among them chips, chip groups, floating action buttons, a
 * toolbar, a progress bar and a search field. Both inflate overloads inflate the layout without
 * attaching it and pass its root to bind. bind finds every view by ID in a fixed order and either
 * builds the instance or throws, naming the first ID it could not find. Because the constructor is
 * private, every public field is non-null in any instance that exists.
 */
package com.example.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.core.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentMarketPlaceStartBinding implements ViewBinding {
  /**
   * The layout's root; bind casts rootView to ConstraintLayout, and getRoot returns this object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is assigned once from the bind lookup of the matching R.id and refers to a
   * view somewhere under rootView.
   */
  @NonNull
  public final AppBarLayout appBarLayout8;

  @NonNull
  public final Chip doctorsChip;

  @NonNull
  public final ImageView filterOptions;

  /**
   * A HorizontalScrollView, separate from the ChipGroup in marketPlaceOptionsTabLayout despite the
   * similar name; each has its own ID and its own lookup in bind.
   */
  @NonNull
  public final HorizontalScrollView groupMarketPlaceOptionsTabLayout;

  @NonNull
  public final Chip hospitalChip;

  @NonNull
  public final FloatingActionButton increaseSearchLocationRadius;

  @NonNull
  public final Chip insuranceChip;

  @NonNull
  public final FrameLayout marketPlaceHostFrag;

  @NonNull
  public final ChipGroup marketPlaceOptionsTabLayout;

  @NonNull
  public final ProgressBar marketPlaceProgress;

  @NonNull
  public final LinearLayout noDataMarketPlaceLl;

  @NonNull
  public final Chip othersChip;

  @NonNull
  public final Chip pharmacyChip;

  @NonNull
  public final EditText searchFileCenterEt;

  /**
   * Both this and marketPlaceOptionsTabLayout are ChipGroups, but doctorsChip, hospitalChip and
   * the other chips are found by their own IDs searched under rootView, not through either group.
   */
  @NonNull
  public final ChipGroup searchFilterChoiceChipGroup;

  @NonNull
  public final FloatingActionButton switchViewType;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final MaterialToolbar topAppBar;

  /**
   * Private, so the only path to an instance is bind, after all eighteen lookups succeed.
   */
  private FragmentMarketPlaceStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout8, @NonNull Chip doctorsChip,
      @NonNull ImageView filterOptions, @NonNull HorizontalScrollView groupMarketPlaceOptionsTabLayout,
      @NonNull Chip hospitalChip, @NonNull FloatingActionButton increaseSearchLocationRadius,
      @NonNull Chip insuranceChip, @NonNull FrameLayout marketPlaceHostFrag,
      @NonNull ChipGroup marketPlaceOptionsTabLayout, @NonNull ProgressBar marketPlaceProgress,
      @NonNull LinearLayout noDataMarketPlaceLl, @NonNull Chip othersChip,
      @NonNull Chip pharmacyChip, @NonNull EditText searchFileCenterEt,
      @NonNull ChipGroup searchFilterChoiceChipGroup,
      @NonNull FloatingActionButton switchViewType, @NonNull TextView textView21,
      @NonNull MaterialToolbar topAppBar) {
    this.rootView = rootView;
    this.appBarLayout8 = appBarLayout8;
    this.doctorsChip = doctorsChip;
    this.filterOptions = filterOptions;
    this.groupMarketPlaceOptionsTabLayout = groupMarketPlaceOptionsTabLayout;
    this.hospitalChip = hospitalChip;
    this.increaseSearchLocationRadius = increaseSearchLocationRadius;
    this.insuranceChip = insuranceChip;
    this.marketPlaceHostFrag = marketPlaceHostFrag;
    this.marketPlaceOptionsTabLayout = marketPlaceOptionsTabLayout;
    this.marketPlaceProgress = marketPlaceProgress;
    this.noDataMarketPlaceLl = noDataMarketPlaceLl;
    this.othersChip = othersChip;
    this.pharmacyChip = pharmacyChip;
    this.searchFileCenterEt = searchFileCenterEt;
    this.searchFilterChoiceChipGroup = searchFilterChoiceChipGroup;
    this.switchViewType = switchViewType;
    this.textView21 = textView21;
    this.topAppBar = topAppBar;
  }

  /**
   * Declares ConstraintLayout rather than View, so callers get the concrete root type without a
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent leaves the layout_ attributes on the XML root unapplied, since LayoutInflater
   * has no container to build LayoutParams from.
   */
  @NonNull
  public static FragmentMarketPlaceStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false so that inflate returns the layout's root instead of parent;
   * attaching happens separately through addView, which requires a non-null parent when
   * attachToParent is true.
   */
  @NonNull
  public static FragmentMarketPlaceStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_market_place_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs eighteen lookups in declaration order. If only topAppBar is missing, all seventeen
   * earlier lookups succeed, their results are discarded, and the exception names topAppBar, the
   * last ID checked.
   */
  @NonNull
  public static FragmentMarketPlaceStartBinding bind(@NonNull View rootView) {
    // The ID of the last lookup is kept so a missing view can be named in the exception.
    int id;
    // A null result leaves this labelled block early with id still set to the ID that failed, so
    // the code after the block can report it.
    missingId: {
      id = R.id.appBarLayout8;
      // findChildViewById is generic, so the cast happens at this assignment: a view that exists
      // under this ID but has another class fails with ClassCastException, not with the
      // missing-view message.
      AppBarLayout appBarLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout8 == null) {
        break missingId;
      }

      id = R.id.doctors_chip;
      Chip doctorsChip = ViewBindings.findChildViewById(rootView, id);
      if (doctorsChip == null) {
        break missingId;
      }

      id = R.id.filter_options;
      ImageView filterOptions = ViewBindings.findChildViewById(rootView, id);
      if (filterOptions == null) {
        break missingId;
      }

      id = R.id.group_market_place_options_tab_layout;
      HorizontalScrollView groupMarketPlaceOptionsTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupMarketPlaceOptionsTabLayout == null) {
        break missingId;
      }

      id = R.id.hospital_chip;
      Chip hospitalChip = ViewBindings.findChildViewById(rootView, id);
      if (hospitalChip == null) {
        break missingId;
      }

      id = R.id.increase_search_location_radius;
      FloatingActionButton increaseSearchLocationRadius = ViewBindings.findChildViewById(rootView, id);
      if (increaseSearchLocationRadius == null) {
        break missingId;
      }

      id = R.id.insurance_chip;
      Chip insuranceChip = ViewBindings.findChildViewById(rootView, id);
      if (insuranceChip == null) {
        break missingId;
      }

      id = R.id.market_place_host_frag;
      FrameLayout marketPlaceHostFrag = ViewBindings.findChildViewById(rootView, id);
      if (marketPlaceHostFrag == null) {
        break missingId;
      }

      id = R.id.market_place_options_tab_layout;
      ChipGroup marketPlaceOptionsTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (marketPlaceOptionsTabLayout == null) {
        break missingId;
      }

      id = R.id.market_place_progress;
      ProgressBar marketPlaceProgress = ViewBindings.findChildViewById(rootView, id);
      if (marketPlaceProgress == null) {
        break missingId;
      }

      id = R.id.no_data_market_place_ll;
      LinearLayout noDataMarketPlaceLl = ViewBindings.findChildViewById(rootView, id);
      if (noDataMarketPlaceLl == null) {
        break missingId;
      }

      id = R.id.others_chip;
      Chip othersChip = ViewBindings.findChildViewById(rootView, id);
      if (othersChip == null) {
        break missingId;
      }

      id = R.id.pharmacy_chip;
      Chip pharmacyChip = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyChip == null) {
        break missingId;
      }

      id = R.id.search_file_center_et;
      EditText searchFileCenterEt = ViewBindings.findChildViewById(rootView, id);
      if (searchFileCenterEt == null) {
        break missingId;
      }

      id = R.id.search_filter_choice_chip_group;
      ChipGroup searchFilterChoiceChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (searchFilterChoiceChipGroup == null) {
        break missingId;
      }

      id = R.id.switch_view_type;
      FloatingActionButton switchViewType = ViewBindings.findChildViewById(rootView, id);
      if (switchViewType == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; a root that is not a ConstraintLayout
      // fails this cast.
      return new FragmentMarketPlaceStartBinding((ConstraintLayout) rootView, appBarLayout8,
          doctorsChip, filterOptions, groupMarketPlaceOptionsTabLayout, hospitalChip,
          increaseSearchLocationRadius, insuranceChip, marketPlaceHostFrag,
          marketPlaceOptionsTabLayout, marketPlaceProgress, noDataMarketPlaceLl, othersChip,
          pharmacyChip, searchFileCenterEt, searchFilterChoiceChipGroup, switchViewType, textView21,
          topAppBar);
    }
    // Converts the failed numeric ID into its package:type/entry resource name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
