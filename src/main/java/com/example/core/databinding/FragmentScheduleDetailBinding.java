/*
 * Gives typed, non-null access to the children of the fragment_schedule_detail layout: the inflate
 * overloads create the tree, bind resolves seventeen ids beneath its root, and the private
 * constructor stores the results. One child, no_internet_layout, is not kept as a View but wrapped
 * in its own LayoutNoInternetPageBinding. This binding therefore owns a nested binding object, and
 * callers reach that included layout's views through it. Any id that is not found makes bind throw
 * with the resource name, so no instance ever holds a null field.
 */
package com.example.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.core.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentScheduleDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts whatever it receives to ConstraintLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout8;

  @NonNull
  public final TextView appDateAppointmentDetailTxt;

  @NonNull
  public final TextView appStatusAppointmentDetailTxt;

  @NonNull
  public final TextView appTimeAppointmentDetailTxt;

  @NonNull
  public final TextView appTypeAppointmentDetailTxt;

  @NonNull
  public final Button callDocScheduleDetailBt;

  @NonNull
  public final TextView cancelScheduleDetailTxt;

  @NonNull
  public final TextView docNameAppointmentDetailTxt;

  @NonNull
  public final TextView docOrgAppointmentDetailTxt;

  @NonNull
  public final TextView docSpecAppointmentDetailTxt;

  /**
   * Holds a binding, not a View: bind wraps the subtree found under no_internet_layout, and that
   * subtree's own views are reached through this object.
   */
  @NonNull
  public final LayoutNoInternetPageBinding noInternetLayout;

  @NonNull
  public final Button openMapScheduleDetailBt;

  @NonNull
  public final ProgressBar progressBar6;

  @NonNull
  public final TextView rescheduleScheduleDetailTxt;

  @NonNull
  public final ProgressBar scheduleDetailProgress;

  @NonNull
  public final ConstraintLayout scheduleDetailTxt;

  @NonNull
  public final MaterialToolbar topAppBar;

  /**
   * Private and free of checks: bind verified every argument, including the nested binding, which
   * is built before this call.
   */
  private FragmentScheduleDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout8, @NonNull TextView appDateAppointmentDetailTxt,
      @NonNull TextView appStatusAppointmentDetailTxt,
      @NonNull TextView appTimeAppointmentDetailTxt,
      @NonNull TextView appTypeAppointmentDetailTxt, @NonNull Button callDocScheduleDetailBt,
      @NonNull TextView cancelScheduleDetailTxt, @NonNull TextView docNameAppointmentDetailTxt,
      @NonNull TextView docOrgAppointmentDetailTxt,
      @NonNull TextView docSpecAppointmentDetailTxt,
      @NonNull LayoutNoInternetPageBinding noInternetLayout,
      @NonNull Button openMapScheduleDetailBt, @NonNull ProgressBar progressBar6,
      @NonNull TextView rescheduleScheduleDetailTxt,
      @NonNull ProgressBar scheduleDetailProgress, @NonNull ConstraintLayout scheduleDetailTxt,
      @NonNull MaterialToolbar topAppBar) {
    this.rootView = rootView;
    this.appBarLayout8 = appBarLayout8;
    this.appDateAppointmentDetailTxt = appDateAppointmentDetailTxt;
    this.appStatusAppointmentDetailTxt = appStatusAppointmentDetailTxt;
    this.appTimeAppointmentDetailTxt = appTimeAppointmentDetailTxt;
    this.appTypeAppointmentDetailTxt = appTypeAppointmentDetailTxt;
    this.callDocScheduleDetailBt = callDocScheduleDetailBt;
    this.cancelScheduleDetailTxt = cancelScheduleDetailTxt;
    this.docNameAppointmentDetailTxt = docNameAppointmentDetailTxt;
    this.docOrgAppointmentDetailTxt = docOrgAppointmentDetailTxt;
    this.docSpecAppointmentDetailTxt = docSpecAppointmentDetailTxt;
    this.noInternetLayout = noInternetLayout;
    this.openMapScheduleDetailBt = openMapScheduleDetailBt;
    this.progressBar6 = progressBar6;
    this.rescheduleScheduleDetailTxt = rescheduleScheduleDetailTxt;
    this.scheduleDetailProgress = scheduleDetailProgress;
    this.scheduleDetailTxt = scheduleDetailTxt;
    this.topAppBar = topAppBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Same object bind received; nothing is copied or re-inflated.
    return rootView;
  }

  @NonNull
  public static FragmentScheduleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root has no layout params derived
    // from a parent until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScheduleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the new root rather than the parent; the parent,
    // when given, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_schedule_detail, parent, false);
    // Requires a non-null parent when true; a null parent here throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind sees the root after it may have been attached, so a failure leaves the root in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentScheduleDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets each missing lookup jump straight to the throw, with id naming the
    // failed view; the constructor call is reached only when every check passed.
    missingId: {
      // R.id values are shared across the app, so the same appBarLayout8 and topAppBar ids are
      // used by other bindings. The lookup finds this layout's view only because the search is
      // made under rootView.
      id = R.id.appBarLayout8;
      AppBarLayout appBarLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout8 == null) {
        break missingId;
      }

      id = R.id.app_date_appointment_detail_txt;
      TextView appDateAppointmentDetailTxt = ViewBindings.findChildViewById(rootView, id);
      if (appDateAppointmentDetailTxt == null) {
        break missingId;
      }

      id = R.id.app_status_appointment_detail_txt;
      TextView appStatusAppointmentDetailTxt = ViewBindings.findChildViewById(rootView, id);
      if (appStatusAppointmentDetailTxt == null) {
        break missingId;
      }

      id = R.id.app_time_appointment_detail_txt;
      TextView appTimeAppointmentDetailTxt = ViewBindings.findChildViewById(rootView, id);
      if (appTimeAppointmentDetailTxt == null) {
        break missingId;
      }

      id = R.id.app_type_appointment_detail_txt;
      TextView appTypeAppointmentDetailTxt = ViewBindings.findChildViewById(rootView, id);
      if (appTypeAppointmentDetailTxt == null) {
        break missingId;
      }

      id = R.id.call_doc_schedule_detail_bt;
      Button callDocScheduleDetailBt = ViewBindings.findChildViewById(rootView, id);
      if (callDocScheduleDetailBt == null) {
        break missingId;
      }

      id = R.id.cancel_schedule_detail_txt;
      TextView cancelScheduleDetailTxt = ViewBindings.findChildViewById(rootView, id);
      if (cancelScheduleDetailTxt == null) {
        break missingId;
      }

      id = R.id.doc_name_appointment_detail_txt;
      TextView docNameAppointmentDetailTxt = ViewBindings.findChildViewById(rootView, id);
      if (docNameAppointmentDetailTxt == null) {
        break missingId;
      }

      id = R.id.doc_org_appointment_detail_txt;
      TextView docOrgAppointmentDetailTxt = ViewBindings.findChildViewById(rootView, id);
      if (docOrgAppointmentDetailTxt == null) {
        break missingId;
      }

      id = R.id.doc_spec_appointment_detail_txt;
      TextView docSpecAppointmentDetailTxt = ViewBindings.findChildViewById(rootView, id);
      if (docSpecAppointmentDetailTxt == null) {
        break missingId;
      }

      id = R.id.no_internet_layout;
      // Looked up as a plain View because only its presence is checked here; it is handed on to
      // the nested bind below.
      View noInternetLayout = ViewBindings.findChildViewById(rootView, id);
      if (noInternetLayout == null) {
        break missingId;
      }
      // Runs only after the null check, so this path never passes null to
      // LayoutNoInternetPageBinding.bind. Whatever that method requires inside the included
      // subtree is handled there, not by the missingId block.
      LayoutNoInternetPageBinding binding_noInternetLayout = LayoutNoInternetPageBinding.bind(noInternetLayout);

      id = R.id.open_map_schedule_detail_bt;
      Button openMapScheduleDetailBt = ViewBindings.findChildViewById(rootView, id);
      if (openMapScheduleDetailBt == null) {
        break missingId;
      }

      id = R.id.progressBar6;
      ProgressBar progressBar6 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar6 == null) {
        break missingId;
      }

      id = R.id.reschedule_schedule_detail_txt;
      TextView rescheduleScheduleDetailTxt = ViewBindings.findChildViewById(rootView, id);
      if (rescheduleScheduleDetailTxt == null) {
        break missingId;
      }

      id = R.id.schedule_detail_progress;
      ProgressBar scheduleDetailProgress = ViewBindings.findChildViewById(rootView, id);
      if (scheduleDetailProgress == null) {
        break missingId;
      }

      id = R.id.schedule_detail_txt;
      // Found and stored as a ConstraintLayout; a view of another class under this id fails with a
      // ClassCastException at this assignment.
      ConstraintLayout scheduleDetailTxt = ViewBindings.findChildViewById(rootView, id);
      if (scheduleDetailTxt == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, with the nested binding passed in the slot for
      // the included layout.
      return new FragmentScheduleDetailBinding((ConstraintLayout) rootView, appBarLayout8,
          appDateAppointmentDetailTxt, appStatusAppointmentDetailTxt, appTimeAppointmentDetailTxt,
          appTypeAppointmentDetailTxt, callDocScheduleDetailBt, cancelScheduleDetailTxt,
          docNameAppointmentDetailTxt, docOrgAppointmentDetailTxt, docSpecAppointmentDetailTxt,
          binding_noInternetLayout, openMapScheduleDetailBt, progressBar6,
          rescheduleScheduleDetailTxt, scheduleDetailProgress, scheduleDetailTxt, topAppBar);
    }
    // Example: if the included layout is absent, the first ten lookups pass, id is
    // R.id.no_internet_layout at the break, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it propagates out of inflate as well as bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
