/*
 * Binds the past appointments screen, whose LinearLayout root holds a progress bar, a RecyclerView
 * and two included sub-layouts. The included sub-layouts are exposed as their own binding objects
 * rather than plain views. bind finds each child by id in a fixed order. For the two includes, it
 * hands the found view to that sub-layout's own bind and stores the result. Any missing top-level
 * child stops binding with an exception naming its id.
 */
package com.example.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.core.R;

public final class FragmentPastAppointmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field holds a nested binding built from the included view, so its inner views are reached
   * through this object.
   */
  @NonNull
  public final LayoutNoDataReturnedViewBinding noDataScheduleIncludedLl;

  @NonNull
  public final LayoutNoInternetPageBinding noInternetLayout;

  @NonNull
  public final ProgressBar progressBar4;

  @NonNull
  public final RecyclerView scheduleListRecycler;

  private FragmentPastAppointmentBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutNoDataReturnedViewBinding noDataScheduleIncludedLl,
      @NonNull LayoutNoInternetPageBinding noInternetLayout, @NonNull ProgressBar progressBar4,
      @NonNull RecyclerView scheduleListRecycler) {
    this.rootView = rootView;
    this.noDataScheduleIncludedLl = noDataScheduleIncludedLl;
    this.noInternetLayout = noInternetLayout;
    this.progressBar4 = progressBar4;
    this.scheduleListRecycler = scheduleListRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPastAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPastAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params, and addView below attaches the view when asked. For
    // that, the parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_past_appointment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPastAppointmentBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with that view's id for the error message.
    int id;
    missingId: {
      // The included root is fetched as a plain View, since its content is typed by the nested
      // binding created right after.
      id = R.id.no_data_schedule_included_ll;
      View noDataScheduleIncludedLl = ViewBindings.findChildViewById(rootView, id);
      if (noDataScheduleIncludedLl == null) {
        break missingId;
      }
      // The nested bind runs immediately, before the remaining lookups, so any problem it raises
      // surfaces before progressBar4 or the recycler are checked.
      LayoutNoDataReturnedViewBinding binding_noDataScheduleIncludedLl = LayoutNoDataReturnedViewBinding.bind(noDataScheduleIncludedLl);

      // Order matters for error reporting. If both the include and progressBar4 are missing, only
      // no_internet_layout is named.
      id = R.id.no_internet_layout;
      View noInternetLayout = ViewBindings.findChildViewById(rootView, id);
      if (noInternetLayout == null) {
        break missingId;
      }
      LayoutNoInternetPageBinding binding_noInternetLayout = LayoutNoInternetPageBinding.bind(noInternetLayout);

      id = R.id.progressBar4;
      ProgressBar progressBar4 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar4 == null) {
        break missingId;
      }

      id = R.id.schedule_list_recycler;
      RecyclerView scheduleListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (scheduleListRecycler == null) {
        break missingId;
      }

      // The root must be a LinearLayout. The two nested bindings are stored in place of their raw
      // views.
      return new FragmentPastAppointmentBinding((LinearLayout) rootView, binding_noDataScheduleIncludedLl,
          binding_noInternetLayout, progressBar4, scheduleListRecycler);
    }
    // Only top-level ids reach this line. The name reported is whichever one the labelled block
    // broke out on.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
