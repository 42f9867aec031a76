/*
 * Binds the fragment_upcoming_appointment layout, whose root is a LinearLayout. It exposes a
 * progress bar, a recycler view and two included layouts: a no-data view and a no-internet page.
 * inflate always inflates without attaching, optionally adds the root to the parent, then calls
 * bind. bind resolves each id in turn and wraps each included view in its own binding class. It
 * either returns an instance with every field set or throws naming the first id it could not find.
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

public final class FragmentUpcomingAppointmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutNoDataReturnedViewBinding noDataScheduleIncludedLl;

  @NonNull
  public final LayoutNoInternetPageBinding noInternetLayout;

  @NonNull
  public final ProgressBar progressBar4;

  @NonNull
  public final RecyclerView scheduleListRecycler;

  private FragmentUpcomingAppointmentBinding(@NonNull LinearLayout rootView,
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
  public static FragmentUpcomingAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpcomingAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView call below rather than by the inflater, so the root
    // returned here is always the layout's own top view.
    View root = inflater.inflate(R.layout.fragment_upcoming_appointment, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpcomingAppointmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // The no-data include is resolved first, so if it is absent the error names it even when
      // later views are absent too.
      id = R.id.no_data_schedule_included_ll;
      View noDataScheduleIncludedLl = ViewBindings.findChildViewById(rootView, id);
      if (noDataScheduleIncludedLl == null) {
        break missingId;
      }
      // The included view is wrapped before the next lookup, so the constructor receives the
      // binding object rather than the raw view.
      LayoutNoDataReturnedViewBinding binding_noDataScheduleIncludedLl = LayoutNoDataReturnedViewBinding.bind(noDataScheduleIncludedLl);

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

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new FragmentUpcomingAppointmentBinding((LinearLayout) rootView,
          binding_noDataScheduleIncludedLl, binding_noInternetLayout, progressBar4,
          scheduleListRecycler);
    }
    // id still holds the id of the lookup that failed, and getResourceName gives its readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
