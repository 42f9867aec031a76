/*
 * Binds the doctor schedule bottom-sheet layout, rooted in a FrameLayout, and exposes its fifteen
 * required child views as typed final fields. These include Material FloatingActionButton and
 * ShapeableImageView widgets. inflate builds the tree from the layout resource, optionally adds it
 * to a parent, and calls bind on the root. bind looks up each id in declaration order and
 * constructs the binding only when every view is found. On the first miss it throws a
 * NullPointerException with that id's resource name, so no instance ever holds a null field.
 */
package com.example.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.core.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Holds direct references to the fifteen required views found under the FrameLayout root; the root
 * itself is returned through getRoot.
 */
public final class BottomSheetDoctorScheduleDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FloatingActionButton backSelectDateDocSchedule;

  @NonNull
  public final Button bookAppointmentBt;

  @NonNull
  public final ImageView closeDocScheduleBs;

  @NonNull
  public final TextView dateDocScheduleTxt;

  @NonNull
  public final ConstraintLayout docDetailGroupLl;

  @NonNull
  public final ShapeableImageView docScheduleDetailImg;

  @NonNull
  public final TextView docScheduleDetailNameTxt;

  @NonNull
  public final TextView docSpecialitiesScheduleTxt;

  @NonNull
  public final RecyclerView doctorTimeSlotRecyclerView;

  @NonNull
  public final FloatingActionButton forwardSelectDateDocScheFab;

  @NonNull
  public final ImageView imageView51;

  @NonNull
  public final TextView noDataDocSchedule;

  @NonNull
  public final ProgressBar progressBar8;

  @NonNull
  public final LinearLayout selectDataDocScheduleLl;

  /**
   * Typed as plain View, so any view class under this id satisfies the lookup.
   */
  @NonNull
  public final View view31;

  /**
   * Private; only bind calls it, and only after all fifteen lookups have returned non-null.
   */
  private BottomSheetDoctorScheduleDetailBinding(@NonNull FrameLayout rootView,
      @NonNull FloatingActionButton backSelectDateDocSchedule, @NonNull Button bookAppointmentBt,
      @NonNull ImageView closeDocScheduleBs, @NonNull TextView dateDocScheduleTxt,
      @NonNull ConstraintLayout docDetailGroupLl,
      @NonNull ShapeableImageView docScheduleDetailImg,
      @NonNull TextView docScheduleDetailNameTxt, @NonNull TextView docSpecialitiesScheduleTxt,
      @NonNull RecyclerView doctorTimeSlotRecyclerView,
      @NonNull FloatingActionButton forwardSelectDateDocScheFab, @NonNull ImageView imageView51,
      @NonNull TextView noDataDocSchedule, @NonNull ProgressBar progressBar8,
      @NonNull LinearLayout selectDataDocScheduleLl, @NonNull View view31) {
    this.rootView = rootView;
    this.backSelectDateDocSchedule = backSelectDateDocSchedule;
    this.bookAppointmentBt = bookAppointmentBt;
    this.closeDocScheduleBs = closeDocScheduleBs;
    this.dateDocScheduleTxt = dateDocScheduleTxt;
    this.docDetailGroupLl = docDetailGroupLl;
    this.docScheduleDetailImg = docScheduleDetailImg;
    this.docScheduleDetailNameTxt = docScheduleDetailNameTxt;
    this.docSpecialitiesScheduleTxt = docSpecialitiesScheduleTxt;
    this.doctorTimeSlotRecyclerView = doctorTimeSlotRecyclerView;
    this.forwardSelectDateDocScheFab = forwardSelectDateDocScheFab;
    this.imageView51 = imageView51;
    this.noDataDocSchedule = noDataDocSchedule;
    this.progressBar8 = progressBar8;
    this.selectDataDocScheduleLl = selectDataDocScheduleLl;
    this.view31 = view31;
  }

  /**
   * Returns the root as a FrameLayout, consistent with the cast in bind.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDoctorScheduleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root carries no parent layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDoctorScheduleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies parent for layout params but never lets the inflater attach. The call therefore
    // returns the layout's root, not parent, which is what bind expects.
    View root = inflater.inflate(R.layout.bottom_sheet_doctor_schedule_detail, parent, false);
    // A true flag needs a non-null parent, as addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDoctorScheduleDetailBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each assignment to id comes before its lookup, so breaking out leaves id on the view that
    // was not found.
    missingId: {
      id = R.id.back_select_date_doc_schedule;
      // The lookup's type argument is inferred from the variable. A view present under this id but
      // not a FloatingActionButton fails with ClassCastException here rather than reaching the
      // missing-view path.
      FloatingActionButton backSelectDateDocSchedule = ViewBindings.findChildViewById(rootView, id);
      if (backSelectDateDocSchedule == null) {
        break missingId;
      }

      id = R.id.book_appointment_bt;
      Button bookAppointmentBt = ViewBindings.findChildViewById(rootView, id);
      if (bookAppointmentBt == null) {
        break missingId;
      }

      id = R.id.close_doc_schedule_bs;
      ImageView closeDocScheduleBs = ViewBindings.findChildViewById(rootView, id);
      if (closeDocScheduleBs == null) {
        break missingId;
      }

      id = R.id.date_doc_schedule_txt;
      TextView dateDocScheduleTxt = ViewBindings.findChildViewById(rootView, id);
      if (dateDocScheduleTxt == null) {
        break missingId;
      }

      id = R.id.doc_detail_group_ll;
      ConstraintLayout docDetailGroupLl = ViewBindings.findChildViewById(rootView, id);
      if (docDetailGroupLl == null) {
        break missingId;
      }

      id = R.id.doc_schedule_detail_img;
      ShapeableImageView docScheduleDetailImg = ViewBindings.findChildViewById(rootView, id);
      if (docScheduleDetailImg == null) {
        break missingId;
      }

      id = R.id.doc_schedule_detail_name_txt;
      TextView docScheduleDetailNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (docScheduleDetailNameTxt == null) {
        break missingId;
      }

      id = R.id.doc_specialities_schedule_txt;
      TextView docSpecialitiesScheduleTxt = ViewBindings.findChildViewById(rootView, id);
      if (docSpecialitiesScheduleTxt == null) {
        break missingId;
      }

      id = R.id.doctor_time_slot_recyclerView;
      RecyclerView doctorTimeSlotRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (doctorTimeSlotRecyclerView == null) {
        break missingId;
      }

      id = R.id.forward_select_date_doc_sche_fab;
      FloatingActionButton forwardSelectDateDocScheFab = ViewBindings.findChildViewById(rootView, id);
      if (forwardSelectDateDocScheFab == null) {
        break missingId;
      }

      id = R.id.imageView51;
      ImageView imageView51 = ViewBindings.findChildViewById(rootView, id);
      if (imageView51 == null) {
        break missingId;
      }

      id = R.id.no_data_doc_schedule;
      TextView noDataDocSchedule = ViewBindings.findChildViewById(rootView, id);
      if (noDataDocSchedule == null) {
        break missingId;
      }

      id = R.id.progressBar8;
      ProgressBar progressBar8 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar8 == null) {
        break missingId;
      }

      id = R.id.select_data_doc_schedule_ll;
      LinearLayout selectDataDocScheduleLl = ViewBindings.findChildViewById(rootView, id);
      if (selectDataDocScheduleLl == null) {
        break missingId;
      }

      id = R.id.view31;
      // Because view31 is typed View, this lookup fails only when the id is absent, never on type.
      View view31 = ViewBindings.findChildViewById(rootView, id);
      if (view31 == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type throws ClassCastException after all
      // fifteen children were found.
      return new BottomSheetDoctorScheduleDetailBinding((FrameLayout) rootView,
          backSelectDateDocSchedule, bookAppointmentBt, closeDocScheduleBs, dateDocScheduleTxt,
          docDetailGroupLl, docScheduleDetailImg, docScheduleDetailNameTxt,
          docSpecialitiesScheduleTxt, doctorTimeSlotRecyclerView, forwardSelectDateDocScheFab,
          imageView51, noDataDocSchedule, progressBar8, selectDataDocScheduleLl, view31);
    }
    // Example: if progressBar8 is absent, the twelve earlier lookups succeed, id holds
    // R.id.progressBar8, and the message ends with the package:id/progressBar8 name.
    // select_data_doc_schedule_ll and view31 are then never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
