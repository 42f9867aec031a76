/*
 * Gives typed access to the calendar layout's views so callers need no findViewById calls. inflate
 * builds the layout_ar_calendar_view tree and hands it to bind. bind checks the four children in a
 * fixed order (day list, month list, image, year text) and either returns a binding or throws on
 * the first one missing. The binding holds no state beyond these references.
 */
package com.example.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.example.core.R;

/**
 * Binds the calendar strip: the year label with its date-picker icon, the month strip and the day strip.
 */
public final class LayoutArCalendarViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView arCalendDayRecycler;

  @NonNull
  public final RecyclerView arCalendMonthRecycler;

  @NonNull
  public final ImageView arCalendarGoogleCalImg;

  @NonNull
  public final TextView yearTxt;

  /**
   * Reachable only through bind, so every field is non-null once an instance exists.
   */
  private LayoutArCalendarViewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView arCalendDayRecycler,
      @NonNull RecyclerView arCalendMonthRecycler,
      @NonNull ImageView arCalendarGoogleCalImg,
      @NonNull TextView yearTxt) {
    this.rootView = rootView;
    this.arCalendDayRecycler = arCalendDayRecycler;
    this.arCalendMonthRecycler = arCalendMonthRecycler;
    this.arCalendarGoogleCalImg = arCalendarGoogleCalImg;
    this.yearTxt = yearTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutArCalendarViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no parent-derived layout params and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutArCalendarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params, so the method returns the inflated root rather than
    // parent. With attachToParent true and parent null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_ar_calendar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutArCalendarViewBinding bind(@NonNull View rootView) {
    // The ID of the last lookup is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ar_calend_day_recycler;
      RecyclerView arCalendDayRecycler = ViewBindings.findChildViewById(rootView, id);
      if (arCalendDayRecycler == null) {
        break missingId;
      }

      id = R.id.ar_calend_month_recycler;
      RecyclerView arCalendMonthRecycler = ViewBindings.findChildViewById(rootView, id);
      if (arCalendMonthRecycler == null) {
        break missingId;
      }

      id = R.id.ar_calendar_google_cal_img;
      ImageView arCalendarGoogleCalImg = ViewBindings.findChildViewById(rootView, id);
      if (arCalendarGoogleCalImg == null) {
        break missingId;
      }

      id = R.id.year_txt;
      TextView yearTxt = ViewBindings.findChildViewById(rootView, id);
      if (yearTxt == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind must receive the root of this layout, not one of
      // its children.
      return new LayoutArCalendarViewBinding((LinearLayout) rootView, arCalendDayRecycler, arCalendMonthRecycler, arCalendarGoogleCalImg, yearTxt);
    }
    // getResourceName turns the numeric ID into a readable package:type/entry name for the
    // message. For example, if only the month lookup failed, the message names
    // ar_calend_month_recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
