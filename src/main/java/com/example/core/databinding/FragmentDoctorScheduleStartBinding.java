/*
 * Finds the schedule-start screen's views by id and holds them in a view binding whose root is a
 * LinearLayout. inflate builds the layout and then calls bind. bind looks up the app bar, the
 * calendar include, the day-schedule RecyclerView and the toolbar in that order, and throws on the
 * first one that is absent.
 */
package com.example.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.core.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentDoctorScheduleStartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout8;

  /**
   * The included calendar layout is exposed as its own binding object, built in bind from the
   * include's view.
   */
  @NonNull
  public final LayoutArCalendarViewBinding arCalendarLayout;

  @NonNull
  public final RecyclerView dayScheduleRecycler;

  @NonNull
  public final MaterialToolbar topAppBar;

  private FragmentDoctorScheduleStartBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout8, @NonNull LayoutArCalendarViewBinding arCalendarLayout,
      @NonNull RecyclerView dayScheduleRecycler, @NonNull MaterialToolbar topAppBar) {
    this.rootView = rootView;
    this.appBarLayout8 = appBarLayout8;
    this.arCalendarLayout = arCalendarLayout;
    this.dayScheduleRecycler = dayScheduleRecycler;
    this.topAppBar = topAppBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDoctorScheduleStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDoctorScheduleStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and the view is added afterwards. parent still supplies layout
    // params, but attachToParent set to true requires a non-null parent because addView is called
    // on it.
    View root = inflater.inflate(R.layout.fragment_doctor_schedule_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDoctorScheduleStartBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id set to
    // the view that was missing.
    missingId: {
      id = R.id.appBarLayout8;
      AppBarLayout appBarLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout8 == null) {
        break missingId;
      }

      id = R.id.ar_calendar_layout;
      View arCalendarLayout = ViewBindings.findChildViewById(rootView, id);
      if (arCalendarLayout == null) {
        break missingId;
      }
      // The include is reached through the view found under its id and is then wrapped by its own
      // binding class.
      LayoutArCalendarViewBinding binding_arCalendarLayout = LayoutArCalendarViewBinding.bind(arCalendarLayout);

      id = R.id.day_schedule_recycler;
      RecyclerView dayScheduleRecycler = ViewBindings.findChildViewById(rootView, id);
      if (dayScheduleRecycler == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so a root of any other type fails here with
      // ClassCastException even when all four children exist.
      return new FragmentDoctorScheduleStartBinding((LinearLayout) rootView, appBarLayout8,
          binding_arCalendarLayout, dayScheduleRecycler, topAppBar);
    }
    // Converts the numeric id into its resource name, in the form package:id/entry, for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
