/*
 * Binds list_item_calendar_hour, a ConstraintLayout row with a TextView, a RecyclerView and two
 * plain Views, exposed as final fields. The inflate overloads create the row and call bind, which
 * resolves the four ids in order and builds the holder only if all are present. The RecyclerView
 * is only located here; no adapter or layout manager is set, so configuring it is left to the
 * caller.
 */
package com.example.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.core.R;

public final class ListItemCalendarHourBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView calItemTimeTxt;

  /**
   * Typed as RecyclerView, so the view under cal_time_hour_recycler must be a RecyclerView or a
   * subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final RecyclerView calTimeHourRecycler;

  @NonNull
  public final View view10;

  @NonNull
  public final View view9;

  private ListItemCalendarHourBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView calItemTimeTxt, @NonNull RecyclerView calTimeHourRecycler,
      @NonNull View view10, @NonNull View view9) {
    this.rootView = rootView;
    this.calItemTimeTxt = calItemTimeTxt;
    this.calTimeHourRecycler = calTimeHourRecycler;
    this.view10 = view10;
    this.view9 = view9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCalendarHourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCalendarHourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_calendar_hour, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCalendarHourBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cal_item_time_txt;
      TextView calItemTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (calItemTimeTxt == null) {
        break missingId;
      }

      id = R.id.cal_time_hour_recycler;
      RecyclerView calTimeHourRecycler = ViewBindings.findChildViewById(rootView, id);
      if (calTimeHourRecycler == null) {
        break missingId;
      }

      // view10 is looked up before view9, so if both are absent the message names view10.
      id = R.id.view10;
      View view10 = ViewBindings.findChildViewById(rootView, id);
      if (view10 == null) {
        break missingId;
      }

      id = R.id.view9;
      View view9 = ViewBindings.findChildViewById(rootView, id);
      if (view9 == null) {
        break missingId;
      }

      return new ListItemCalendarHourBinding((ConstraintLayout) rootView, calItemTimeTxt, calTimeHourRecycler, view10, view9);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException carrying its resource name, never as a
    // null field on a returned holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
