/*
 * Binds the appointment-confirmation dialog layout, whose root is a LinearLayout, to typed fields.
 * These cover its address, date, hospital, patient-name and time-and-doctor text views, a close
 * image, imageView31 and a schedule button. inflate turns the dialog_confirm_appointment layout
 * into views and passes the root to bind. bind resolves all eight children by id in a fixed order
 * and constructs the binding only when every one is present. The fields are final and set once by
 * the private constructor, so an instance stays tied to the one view tree it was built from.
 */
package com.example.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.core.R;

public final class DialogConfirmAppointmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressConfirmAppointmentTxt;

  @NonNull
  public final ImageView closeDialogConfirmAppointmentImg;

  @NonNull
  public final TextView dateConfirmAppointmentTxt;

  @NonNull
  public final TextView hospitalConfirmAppointmentTxt;

  @NonNull
  public final ImageView imageView31;

  @NonNull
  public final Button myScheduleConfirmAppointmentBt;

  @NonNull
  public final TextView patientNameConfirmAppointmentTxt;

  @NonNull
  public final TextView timeAndDocConfirmAppointmentTxt;

  private DialogConfirmAppointmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addressConfirmAppointmentTxt,
      @NonNull ImageView closeDialogConfirmAppointmentImg,
      @NonNull TextView dateConfirmAppointmentTxt,
      @NonNull TextView hospitalConfirmAppointmentTxt, @NonNull ImageView imageView31,
      @NonNull Button myScheduleConfirmAppointmentBt,
      @NonNull TextView patientNameConfirmAppointmentTxt,
      @NonNull TextView timeAndDocConfirmAppointmentTxt) {
    this.rootView = rootView;
    this.addressConfirmAppointmentTxt = addressConfirmAppointmentTxt;
    this.closeDialogConfirmAppointmentImg = closeDialogConfirmAppointmentImg;
    this.dateConfirmAppointmentTxt = dateConfirmAppointmentTxt;
    this.hospitalConfirmAppointmentTxt = hospitalConfirmAppointmentTxt;
    this.imageView31 = imageView31;
    this.myScheduleConfirmAppointmentBt = myScheduleConfirmAppointmentBt;
    this.patientNameConfirmAppointmentTxt = patientNameConfirmAppointmentTxt;
    this.timeAndDocConfirmAppointmentTxt = timeAndDocConfirmAppointmentTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller is responsible for placing the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root, so bind can cast
    // it, while the parent only supplies layout params. When attachToParent is true, parent must
    // not be null or addView fails.
    View root = inflater.inflate(R.layout.dialog_confirm_appointment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmAppointmentBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported below.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path below, with id
    // left set to the view that was not found.
    missingId: {
      id = R.id.address_confirm_appointment_txt;
      TextView addressConfirmAppointmentTxt = ViewBindings.findChildViewById(rootView, id);
      if (addressConfirmAppointmentTxt == null) {
        break missingId;
      }

      id = R.id.close_dialog_confirm_appointment_img;
      ImageView closeDialogConfirmAppointmentImg = ViewBindings.findChildViewById(rootView, id);
      if (closeDialogConfirmAppointmentImg == null) {
        break missingId;
      }

      id = R.id.date_confirm_appointment_txt;
      TextView dateConfirmAppointmentTxt = ViewBindings.findChildViewById(rootView, id);
      if (dateConfirmAppointmentTxt == null) {
        break missingId;
      }

      id = R.id.hospital_confirm_appointment_txt;
      TextView hospitalConfirmAppointmentTxt = ViewBindings.findChildViewById(rootView, id);
      if (hospitalConfirmAppointmentTxt == null) {
        break missingId;
      }

      // imageView31 is required just like the text views and the button; if it is removed from the
      // layout, every bind throws.
      id = R.id.imageView31;
      ImageView imageView31 = ViewBindings.findChildViewById(rootView, id);
      if (imageView31 == null) {
        break missingId;
      }

      id = R.id.my_schedule_confirm_appointment_bt;
      Button myScheduleConfirmAppointmentBt = ViewBindings.findChildViewById(rootView, id);
      if (myScheduleConfirmAppointmentBt == null) {
        break missingId;
      }

      id = R.id.patient_name_confirm_appointment_txt;
      TextView patientNameConfirmAppointmentTxt = ViewBindings.findChildViewById(rootView, id);
      if (patientNameConfirmAppointmentTxt == null) {
        break missingId;
      }

      id = R.id.time_and_doc_confirm_appointment_txt;
      TextView timeAndDocConfirmAppointmentTxt = ViewBindings.findChildViewById(rootView, id);
      if (timeAndDocConfirmAppointmentTxt == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new DialogConfirmAppointmentBinding((LinearLayout) rootView,
          addressConfirmAppointmentTxt, closeDialogConfirmAppointmentImg, dateConfirmAppointmentTxt,
          hospitalConfirmAppointmentTxt, imageView31, myScheduleConfirmAppointmentBt,
          patientNameConfirmAppointmentTxt, timeAndDocConfirmAppointmentTxt);
    }
    // getResourceName turns the numeric id into its full resource name. For example, if the date
    // text view is absent, id is R.id.date_confirm_appointment_txt and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
