/*
 * Binds list_item_calendar_day, a FrameLayout root containing a LinearLayout and two TextViews,
 * into typed final fields. Both inflate overloads produce the root and pass it to bind. bind looks
 * up the three ids in order and returns the holder only when every one is found, otherwise it
 * throws a NullPointerException that names the first missing id.
 */
package com.example.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.core.R;

public final class ListItemCalendarDayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * calDayContLl is a child container, separate from the FrameLayout root that getRoot returns.
   */
  @NonNull
  public final LinearLayout calDayContLl;

  @NonNull
  public final TextView calDayDateTxt;

  @NonNull
  public final TextView calDayDayTxt;

  private ListItemCalendarDayBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout calDayContLl, @NonNull TextView calDayDateTxt,
      @NonNull TextView calDayDayTxt) {
    this.rootView = rootView;
    this.calDayContLl = calDayContLl;
    this.calDayDateTxt = calDayDateTxt;
    this.calDayDayTxt = calDayDayTxt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCalendarDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCalendarDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here. When attachToParent is true, addView below does
    // it, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.list_item_calendar_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCalendarDayBinding bind(@NonNull View rootView) {
    int id;
    // For example, if cal_day_cont_ll and cal_day_date_txt are found but cal_day_day_txt is not,
    // the block exits with id set to cal_day_day_txt and that name appears in the exception.
    missingId: {
      id = R.id.cal_day_cont_ll;
      LinearLayout calDayContLl = ViewBindings.findChildViewById(rootView, id);
      if (calDayContLl == null) {
        break missingId;
      }

      id = R.id.cal_day_date_txt;
      TextView calDayDateTxt = ViewBindings.findChildViewById(rootView, id);
      if (calDayDateTxt == null) {
        break missingId;
      }

      id = R.id.cal_day_day_txt;
      TextView calDayDayTxt = ViewBindings.findChildViewById(rootView, id);
      if (calDayDayTxt == null) {
        break missingId;
      }

      return new ListItemCalendarDayBinding((FrameLayout) rootView, calDayContLl, calDayDateTxt, calDayDayTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
