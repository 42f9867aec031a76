/*
 * Binds the list_item_calendar_month layout, whose FrameLayout root must hold a TextView with id
 * cal_month_txt. Both inflate overloads build the view tree and end in bind, and bind also accepts
 * a view inflated elsewhere. It finds the child once and keeps it in a final field, so callers
 * read it without repeated searches.
 */
package com.example.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.core.R;

public final class ListItemCalendarMonthBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView calMonthTxt;

  private ListItemCalendarMonthBinding(@NonNull FrameLayout rootView,
      @NonNull TextView calMonthTxt) {
    this.rootView = rootView;
    this.calMonthTxt = calMonthTxt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCalendarMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCalendarMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater size the root's layout params, but attach is false here; the
    // root joins the parent only below, through addView, when the caller asks.
    View root = inflater.inflate(R.layout.list_item_calendar_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCalendarMonthBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id being searched for, so a failed lookup breaks out with it set, and the
    // exception after the block names that view.
    missingId: {
      id = R.id.cal_month_txt;
      TextView calMonthTxt = ViewBindings.findChildViewById(rootView, id);
      if (calMonthTxt == null) {
        break missingId;
      }

      return new ListItemCalendarMonthBinding((FrameLayout) rootView, calMonthTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
