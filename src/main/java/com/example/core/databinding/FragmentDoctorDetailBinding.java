/*
 * Holds typed references to the views of the fragment_doctor_detail layout, whose root is a
 * LinearLayout: an app bar, chips, a pager, a progress bar, labels and a booking button. inflate
 * always goes through bind, and bind resolves fourteen ids in a fixed order before it constructs
 * anything. When an id is absent, nothing is returned and bind throws a NullPointerException
 * naming that id.
 */
package com.example.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.example.core.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * bind is the only route to the private constructor, so every public field is known to be non-null
 * once an instance exists.
 */
public final class FragmentDoctorDetailBinding implements ViewBinding {
  /**
   * This is the root view returned by getRoot. bind casts the supplied view to LinearLayout, so
   * binding a tree whose root is another type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout8;

  @NonNull
  public final Button bookDocAppointBt;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView docBannerMktImg;

  @NonNull
  public final ProgressBar docDetailProgress;

  @NonNull
  public final TextView docLocationMktTxt;

  @NonNull
  public final TextView docNameMktTxt;

  @NonNull
  public final ShapeableImageView docProfileMktImg;

  @NonNull
  public final TextView docSpecialitiesMktTxt;

  @NonNull
  public final ChipGroup docTabLayout;

  @NonNull
  public final Chip markPlAboutDocChip;

  @NonNull
  public final Chip markPlScheduleListChip;

  @NonNull
  public final ViewPager2 paramsPager;

  @NonNull
  public final MaterialToolbar topAppBar;

  /**
   * The constructor only assigns fields. Every check lives in bind, so a new field needs a lookup
   * there as well as a parameter here.
   */
  private FragmentDoctorDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout8, @NonNull Button bookDocAppointBt,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull ImageView docBannerMktImg,
      @NonNull ProgressBar docDetailProgress, @NonNull TextView docLocationMktTxt,
      @NonNull TextView docNameMktTxt, @NonNull ShapeableImageView docProfileMktImg,
      @NonNull TextView docSpecialitiesMktTxt, @NonNull ChipGroup docTabLayout,
      @NonNull Chip markPlAboutDocChip, @NonNull Chip markPlScheduleListChip,
      @NonNull ViewPager2 paramsPager, @NonNull MaterialToolbar topAppBar) {
    this.rootView = rootView;
    this.appBarLayout8 = appBarLayout8;
    this.bookDocAppointBt = bookDocAppointBt;
    this.collapsingToolbar = collapsingToolbar;
    this.docBannerMktImg = docBannerMktImg;
    this.docDetailProgress = docDetailProgress;
    this.docLocationMktTxt = docLocationMktTxt;
    this.docNameMktTxt = docNameMktTxt;
    this.docProfileMktImg = docProfileMktImg;
    this.docSpecialitiesMktTxt = docSpecialitiesMktTxt;
    this.docTabLayout = docTabLayout;
    this.markPlAboutDocChip = markPlAboutDocChip;
    this.markPlScheduleListChip = markPlScheduleListChip;
    this.paramsPager = paramsPager;
    this.topAppBar = topAppBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDoctorDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root is inflated without parent-derived layout params, and
    // the caller is responsible for adding it to a container.
    return FragmentDoctorDetailBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDoctorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is hard-coded to false so that the inflated layout root, not the parent, is what gets
    // bound. The parent argument only shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_doctor_detail, parent, false);
    // The view is added only when the caller asks for it, and a null parent in that case throws at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return FragmentDoctorDetailBinding.bind(root);
  }

  @NonNull
  public static FragmentDoctorDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id kept for the error message.
    int id;
    // The labelled block acts as a single exit for every failed lookup. A break leaves id set to
    // the most recent lookup, and the throw after the block reports it.
    missingId: {
      id = R.id.appBarLayout8;
      // Lookups search every descendant of the root, so views nested deep inside the app bar, the
      // collapsing toolbar or the chip group are found as long as their ids are in the tree.
      AppBarLayout appBarLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout8 == null) {
        break missingId;
      }

      id = R.id.book_doc_appoint_bt;
      Button bookDocAppointBt = ViewBindings.findChildViewById(rootView, id);
      if (bookDocAppointBt == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.doc_banner_mkt_img;
      ImageView docBannerMktImg = ViewBindings.findChildViewById(rootView, id);
      if (docBannerMktImg == null) {
        break missingId;
      }

      id = R.id.doc_detail_progress;
      ProgressBar docDetailProgress = ViewBindings.findChildViewById(rootView, id);
      if (docDetailProgress == null) {
        break missingId;
      }

      id = R.id.doc_location_mkt_txt;
      TextView docLocationMktTxt = ViewBindings.findChildViewById(rootView, id);
      if (docLocationMktTxt == null) {
        break missingId;
      }

      id = R.id.doc_name_mkt_txt;
      TextView docNameMktTxt = ViewBindings.findChildViewById(rootView, id);
      if (docNameMktTxt == null) {
        break missingId;
      }

      id = R.id.doc_profile_mkt_img;
      ShapeableImageView docProfileMktImg = ViewBindings.findChildViewById(rootView, id);
      if (docProfileMktImg == null) {
        break missingId;
      }

      id = R.id.doc_specialities_mkt_txt;
      TextView docSpecialitiesMktTxt = ViewBindings.findChildViewById(rootView, id);
      if (docSpecialitiesMktTxt == null) {
        break missingId;
      }

      id = R.id.doc_tab_layout;
      // Both chips are looked up directly by their own ids, so a change to how the chip group
      // nests them does not affect binding.
      ChipGroup docTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (docTabLayout == null) {
        break missingId;
      }

      id = R.id.mark_pl_about_doc_chip;
      Chip markPlAboutDocChip = ViewBindings.findChildViewById(rootView, id);
      if (markPlAboutDocChip == null) {
        break missingId;
      }

      id = R.id.mark_pl_schedule_list_chip;
      Chip markPlScheduleListChip = ViewBindings.findChildViewById(rootView, id);
      if (markPlScheduleListChip == null) {
        break missingId;
      }

      id = R.id.params_pager;
      ViewPager2 paramsPager = ViewBindings.findChildViewById(rootView, id);
      if (paramsPager == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      // This is reached only when none of the fourteen lookups returned null. The constructor
      // arguments are positional, and the two Chips and the four TextViews share types, so
      // reordering them would bind the wrong widgets without any compile error.
      return new FragmentDoctorDetailBinding((LinearLayout) rootView, appBarLayout8, bookDocAppointBt,
          collapsingToolbar, docBannerMktImg, docDetailProgress, docLocationMktTxt, docNameMktTxt,
          docProfileMktImg, docSpecialitiesMktTxt, docTabLayout, markPlAboutDocChip,
          markPlScheduleListChip, paramsPager, topAppBar);
    }
    // getResourceName yields the full name of the failing id, such as package:id/topAppBar when
    // the last lookup misses. An id that the resources do not contain makes it throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
