/*
 * Binds list_item_doctor, a ConstraintLayout row with a ShapeableImageView and seven TextViews.
 * The inflate overloads build the view tree and pass it to bind; bind also accepts a view inflated
 * elsewhere. bind looks up all eight children in a fixed order and constructs the holder only when
 * each one is found. Callers then use the final public fields directly.
 */
package com.example.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.core.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ListItemDoctorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bookAppointmentDocListTxt;

  @NonNull
  public final TextView docAvailablityDocListTxt;

  @NonNull
  public final TextView docSpecialityDocListTxt;

  @NonNull
  public final TextView doctorNameDoctorList;

  @NonNull
  public final TextView hasAccessToRekodTxtDocList;

  @NonNull
  public final ShapeableImageView imageView3;

  @NonNull
  public final TextView messageDocDocListTxt;

  @NonNull
  public final TextView textView66;

  private ListItemDoctorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bookAppointmentDocListTxt, @NonNull TextView docAvailablityDocListTxt,
      @NonNull TextView docSpecialityDocListTxt, @NonNull TextView doctorNameDoctorList,
      @NonNull TextView hasAccessToRekodTxtDocList, @NonNull ShapeableImageView imageView3,
      @NonNull TextView messageDocDocListTxt, @NonNull TextView textView66) {
    this.rootView = rootView;
    this.bookAppointmentDocListTxt = bookAppointmentDocListTxt;
    this.docAvailablityDocListTxt = docAvailablityDocListTxt;
    this.docSpecialityDocListTxt = docSpecialityDocListTxt;
    this.doctorNameDoctorList = doctorNameDoctorList;
    this.hasAccessToRekodTxtDocList = hasAccessToRekodTxtDocList;
    this.imageView3 = imageView3;
    this.messageDocDocListTxt = messageDocDocListTxt;
    this.textView66 = textView66;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; the root is attached to it separately, by
    // addView, when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_doctor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDoctorBinding bind(@NonNull View rootView) {
    int id;
    // There are eight lookups in a fixed order: book, availability, speciality, name, access,
    // image, message, textView66. Each sets id first, and the first null breaks out. If the
    // speciality text and textView66 were both missing, only doc_speciality_doc_list_txt would be
    // reported, since lookups stop there.
    missingId: {
      id = R.id.book_appointment_doc_list_txt;
      TextView bookAppointmentDocListTxt = ViewBindings.findChildViewById(rootView, id);
      if (bookAppointmentDocListTxt == null) {
        break missingId;
      }

      id = R.id.doc_availablity_doc_list_txt;
      TextView docAvailablityDocListTxt = ViewBindings.findChildViewById(rootView, id);
      if (docAvailablityDocListTxt == null) {
        break missingId;
      }

      id = R.id.doc_speciality_doc_list_txt;
      TextView docSpecialityDocListTxt = ViewBindings.findChildViewById(rootView, id);
      if (docSpecialityDocListTxt == null) {
        break missingId;
      }

      id = R.id.doctor_name_doctor_list;
      TextView doctorNameDoctorList = ViewBindings.findChildViewById(rootView, id);
      if (doctorNameDoctorList == null) {
        break missingId;
      }

      id = R.id.has_access_to_rekod_txt_doc_list;
      TextView hasAccessToRekodTxtDocList = ViewBindings.findChildViewById(rootView, id);
      if (hasAccessToRekodTxtDocList == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ShapeableImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.message_doc_doc_list_txt;
      TextView messageDocDocListTxt = ViewBindings.findChildViewById(rootView, id);
      if (messageDocDocListTxt == null) {
        break missingId;
      }

      id = R.id.textView66;
      TextView textView66 = ViewBindings.findChildViewById(rootView, id);
      if (textView66 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other class throws a ClassCastException at this
      // cast.
      return new ListItemDoctorBinding((ConstraintLayout) rootView, bookAppointmentDocListTxt,
          docAvailablityDocListTxt, docSpecialityDocListTxt, doctorNameDoctorList,
          hasAccessToRekodTxtDocList, imageView3, messageDocDocListTxt, textView66);
    }
    // id still holds the failed lookup's id, and getResourceName gives its package:id/entry form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
