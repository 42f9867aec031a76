/*
 * Maps the fragment_schedule_list layout's view tree onto a holder with sixteen typed, non-null
 * child fields. Among them are a ViewPager2, two Chip fields and a ChipGroup, a
 * CollapsingToolbarLayout and a MaterialToolbar. Either inflate overload passes the new tree to
 * bind, which searches for every id beneath the root in a fixed order and builds the object only
 * after all searches succeed. The first absent id stops the search and is named in the thrown
 * exception, so callers never see a partly bound holder.
 */
package com.example.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentScheduleListBinding implements ViewBinding {
  /**
   * Root of the tree, a LinearLayout by the cast in bind, and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout4;

  @NonNull
  public final ViewPager2 appointmentPager;

  @NonNull
  public final TextView buildingLocationTodayScheduleListTxt;

  @NonNull
  public final ImageView callDocTodayScheduleListImg;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TextView dayScheduleListTxt;

  @NonNull
  public final TextView docNameTodayScheduleListTxt;

  @NonNull
  public final ImageView imageView20;

  @NonNull
  public final ImageView messageDocTodayScheduleListImg;

  /**
   * Because these fields are typed as Chip and ChipGroup, a view of another class under their ids
   * fails bind with a ClassCastException rather than the missing-id message.
   */
  @NonNull
  public final Chip pastScheduleListChip;

  @NonNull
  public final ProgressBar progressBar4;

  @NonNull
  public final ChipGroup scheduleListTypeChipGroup;

  @NonNull
  public final TextView textView68;

  @NonNull
  public final TextView timeTodayScheduleListTxt;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final Chip upcomingScheduleListChip;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private FragmentScheduleListBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout4, @NonNull ViewPager2 appointmentPager,
      @NonNull TextView buildingLocationTodayScheduleListTxt,
      @NonNull ImageView callDocTodayScheduleListImg,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull TextView dayScheduleListTxt,
      @NonNull TextView docNameTodayScheduleListTxt, @NonNull ImageView imageView20,
      @NonNull ImageView messageDocTodayScheduleListImg, @NonNull Chip pastScheduleListChip,
      @NonNull ProgressBar progressBar4, @NonNull ChipGroup scheduleListTypeChipGroup,
      @NonNull TextView textView68, @NonNull TextView timeTodayScheduleListTxt,
      @NonNull MaterialToolbar topAppBar, @NonNull Chip upcomingScheduleListChip) {
    this.rootView = rootView;
    this.appBarLayout4 = appBarLayout4;
    this.appointmentPager = appointmentPager;
    this.buildingLocationTodayScheduleListTxt = buildingLocationTodayScheduleListTxt;
    this.callDocTodayScheduleListImg = callDocTodayScheduleListImg;
    this.collapsingToolbar = collapsingToolbar;
    this.dayScheduleListTxt = dayScheduleListTxt;
    this.docNameTodayScheduleListTxt = docNameTodayScheduleListTxt;
    this.imageView20 = imageView20;
    this.messageDocTodayScheduleListImg = messageDocTodayScheduleListImg;
    this.pastScheduleListChip = pastScheduleListChip;
    this.progressBar4 = progressBar4;
    this.scheduleListTypeChipGroup = scheduleListTypeChipGroup;
    this.textView68 = textView68;
    this.timeTodayScheduleListTxt = timeTodayScheduleListTxt;
    this.topAppBar = topAppBar;
    this.upcomingScheduleListChip = upcomingScheduleListChip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScheduleListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScheduleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the inflater returns this layout's root; attaching, if
    // asked for, is done on the next lines.
    View root = inflater.inflate(R.layout.fragment_schedule_list, parent, false);
    // attachToParent true with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any bind failure happens after attaching, so the root can remain in parent when the
    // exception is thrown.
    return bind(root);
  }

  @NonNull
  public static FragmentScheduleListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every check breaks to the same throw with id set to the failing lookup, which keeps the
    // error message specific without a separate branch per view.
    missingId: {
      id = R.id.appBarLayout4;
      AppBarLayout appBarLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout4 == null) {
        break missingId;
      }

      id = R.id.appointment_pager;
      ViewPager2 appointmentPager = ViewBindings.findChildViewById(rootView, id);
      if (appointmentPager == null) {
        break missingId;
      }

      id = R.id.building_location_today_schedule_list_txt;
      TextView buildingLocationTodayScheduleListTxt = ViewBindings.findChildViewById(rootView, id);
      if (buildingLocationTodayScheduleListTxt == null) {
        break missingId;
      }

      id = R.id.call_doc_today_schedule_list_img;
      ImageView callDocTodayScheduleListImg = ViewBindings.findChildViewById(rootView, id);
      if (callDocTodayScheduleListImg == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.day_schedule_list_txt;
      TextView dayScheduleListTxt = ViewBindings.findChildViewById(rootView, id);
      if (dayScheduleListTxt == null) {
        break missingId;
      }

      id = R.id.doc_name_today_schedule_list_txt;
      TextView docNameTodayScheduleListTxt = ViewBindings.findChildViewById(rootView, id);
      if (docNameTodayScheduleListTxt == null) {
        break missingId;
      }

      id = R.id.imageView20;
      ImageView imageView20 = ViewBindings.findChildViewById(rootView, id);
      if (imageView20 == null) {
        break missingId;
      }

      id = R.id.message_doc_today_schedule_list_img;
      ImageView messageDocTodayScheduleListImg = ViewBindings.findChildViewById(rootView, id);
      if (messageDocTodayScheduleListImg == null) {
        break missingId;
      }

      id = R.id.past_schedule_list_chip;
      Chip pastScheduleListChip = ViewBindings.findChildViewById(rootView, id);
      if (pastScheduleListChip == null) {
        break missingId;
      }

      id = R.id.progressBar4;
      ProgressBar progressBar4 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar4 == null) {
        break missingId;
      }

      id = R.id.schedule_list_type_chip_group;
      ChipGroup scheduleListTypeChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (scheduleListTypeChipGroup == null) {
        break missingId;
      }

      id = R.id.textView68;
      TextView textView68 = ViewBindings.findChildViewById(rootView, id);
      if (textView68 == null) {
        break missingId;
      }

      id = R.id.time_today_schedule_list_txt;
      TextView timeTodayScheduleListTxt = ViewBindings.findChildViewById(rootView, id);
      if (timeTodayScheduleListTxt == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      // The same R.id.topAppBar is used by the schedule detail binding. Here it resolves to this
      // layout's toolbar only because the search is limited to views under rootView.
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      id = R.id.upcoming_schedule_list_chip;
      Chip upcomingScheduleListChip = ViewBindings.findChildViewById(rootView, id);
      if (upcomingScheduleListChip == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned a view; the LinearLayout cast is the last
      // step that can fail.
      return new FragmentScheduleListBinding((LinearLayout) rootView, appBarLayout4,
          appointmentPager, buildingLocationTodayScheduleListTxt, callDocTodayScheduleListImg,
          collapsingToolbar, dayScheduleListTxt, docNameTodayScheduleListTxt, imageView20,
          messageDocTodayScheduleListImg, pastScheduleListChip, progressBar4,
          scheduleListTypeChipGroup, textView68, timeTodayScheduleListTxt, topAppBar,
          upcomingScheduleListChip);
    }
    // Example: if only upcoming_schedule_list_chip is missing, all fifteen earlier lookups pass,
    // id is R.id.upcoming_schedule_list_chip at the break, and getResourceName turns it into a
    // package:id/upcoming_schedule_list_chip name.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so inflate and bind declare nothing, and a missing view shows up only at runtime.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
