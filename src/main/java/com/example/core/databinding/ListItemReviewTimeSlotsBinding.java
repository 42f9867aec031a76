/*
 * Wraps the list_item_review_time_slots layout: a ConstraintLayout root with a close image, a date
 * text and a time text. inflate creates the tree and hands it to bind, which looks up the three
 * children by ID in a fixed order. The binding is built only when all three are present. Otherwise
 * the first missing one is named in a NullPointerException.
 */
package com.example.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.core.R;

public final class ListItemReviewTimeSlotsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView reviewTimeSlotCloseImg;

  @NonNull
  public final TextView reviewTimeSlotDateTxt;

  @NonNull
  public final TextView reviewTimeSlotTimeTxt;

  private ListItemReviewTimeSlotsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView reviewTimeSlotCloseImg, @NonNull TextView reviewTimeSlotDateTxt,
      @NonNull TextView reviewTimeSlotTimeTxt) {
    this.rootView = rootView;
    this.reviewTimeSlotCloseImg = reviewTimeSlotCloseImg;
    this.reviewTimeSlotDateTxt = reviewTimeSlotDateTxt;
    this.reviewTimeSlotTimeTxt = reviewTimeSlotTimeTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemReviewTimeSlotsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemReviewTimeSlotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching while still taking layout parameters from
    // parent; attaching is done below and requires parent to be non-null.
    View root = inflater.inflate(R.layout.list_item_review_time_slots, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemReviewTimeSlotsBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    // Order is close image, date text, then time text. For example, a layout lacking the date text
    // fails with review_time_slot_date_txt, and the time text is never searched.
    missingId: {
      id = R.id.review_time_slot_close_img;
      ImageView reviewTimeSlotCloseImg = ViewBindings.findChildViewById(rootView, id);
      if (reviewTimeSlotCloseImg == null) {
        break missingId;
      }

      id = R.id.review_time_slot_date_txt;
      TextView reviewTimeSlotDateTxt = ViewBindings.findChildViewById(rootView, id);
      if (reviewTimeSlotDateTxt == null) {
        break missingId;
      }

      id = R.id.review_time_slot_time_txt;
      TextView reviewTimeSlotTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (reviewTimeSlotTimeTxt == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so any other root type throws ClassCastException.
      return new ListItemReviewTimeSlotsBinding((ConstraintLayout) rootView, reviewTimeSlotCloseImg,
          reviewTimeSlotDateTxt, reviewTimeSlotTimeTxt);
    }
    // id still holds the ID whose lookup returned null, because only a break reaches here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
