/*
 * Wraps the list_item_time_slot layout, a ConstraintLayout root holding two TextViews, and exposes
 * typed references to them. Both inflate overloads build the view tree and pass it to bind. bind
 * looks up each child by id and creates the instance through the private constructor. getRoot then
 * returns that same root on every call.
 */
package com.example.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.core.R;

public final class ListItemTimeSlotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView timeSlotSubtitleTxt;

  @NonNull
  public final TextView timeSlotTitleTxt;

  private ListItemTimeSlotBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView timeSlotSubtitleTxt, @NonNull TextView timeSlotTitleTxt) {
    this.rootView = rootView;
    this.timeSlotSubtitleTxt = timeSlotSubtitleTxt;
    this.timeSlotTitleTxt = timeSlotTitleTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTimeSlotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTimeSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater uses parent only to build layout params for the root;
    // attaching to parent is done separately below, and only when asked.
    View root = inflater.inflate(R.layout.list_item_time_slot, parent, false);
    // When attachToParent is true, parent must be non-null; the one-argument overload passes null
    // with false, so it never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTimeSlotBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each lookup sets id before searching, and the first child not found breaks out of the block,
    // which skips the constructor. For example, if time_slot_title_txt is absent, id still holds
    // that value and the exception message names that resource.
    missingId: {
      id = R.id.time_slot_subtitle_txt;
      TextView timeSlotSubtitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (timeSlotSubtitleTxt == null) {
        break missingId;
      }

      id = R.id.time_slot_title_txt;
      TextView timeSlotTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (timeSlotTitleTxt == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a ConstraintLayout.
      return new ListItemTimeSlotBinding((ConstraintLayout) rootView, timeSlotSubtitleTxt,
          timeSlotTitleTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
