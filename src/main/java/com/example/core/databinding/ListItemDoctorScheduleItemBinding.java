/*
 * Wraps a layout whose root is itself a single TextView. The inflate overloads load the layout and
 * pass its root to bind, which casts the root and stores it as both the root and
 * socTimeAvailabilty, so getRoot() and that field refer to the same view.
 */
package com.example.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.core.R;

public final class ListItemDoctorScheduleItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView socTimeAvailabilty;

  private ListItemDoctorScheduleItemBinding(@NonNull TextView rootView,
      @NonNull TextView socTimeAvailabilty) {
    this.rootView = rootView;
    this.socTimeAvailabilty = socTimeAvailabilty;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDoctorScheduleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDoctorScheduleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout parameters while LayoutInflater still returns
    // the layout's own root, which bind needs; attaching happens below, only on request.
    View root = inflater.inflate(R.layout.list_item_doctor_schedule_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDoctorScheduleItemBinding bind(@NonNull View rootView) {
    // This check stands alone because no child lookup runs here that could fail on a missing view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child lookup, so a root that is not a TextView fails here with
    // ClassCastException.
    TextView socTimeAvailabilty = (TextView) rootView;

    return new ListItemDoctorScheduleItemBinding((TextView) rootView, socTimeAvailabilty);
  }
}
