/*
 * Binds list_item_doctor_education, a ConstraintLayout row with four TextViews for country,
 * program, school and town. The inflate overloads build the view tree and pass it to bind; bind
 * also accepts a view inflated elsewhere. bind finds each child by id and creates the holder only
 * when all four are present. A missing one stops binding with a NullPointerException that names
 * it.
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

public final class ListItemDoctorEducationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView countryDocEdTxt;

  @NonNull
  public final TextView programDocEdTxt;

  @NonNull
  public final TextView schoolDocEdTxt;

  @NonNull
  public final TextView townDocEdTxt;

  private ListItemDoctorEducationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView countryDocEdTxt, @NonNull TextView programDocEdTxt,
      @NonNull TextView schoolDocEdTxt, @NonNull TextView townDocEdTxt) {
    this.rootView = rootView;
    this.countryDocEdTxt = countryDocEdTxt;
    this.programDocEdTxt = programDocEdTxt;
    this.schoolDocEdTxt = schoolDocEdTxt;
    this.townDocEdTxt = townDocEdTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDoctorEducationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDoctorEducationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params; the root is attached separately, through
    // addView, when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_doctor_education, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDoctorEducationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run country, program, school, town, and id is set before each. If program and town
    // are both absent, the break comes at program, so the message names program_doc_ed_txt and
    // town is never checked.
    missingId: {
      id = R.id.country_doc_ed_txt;
      TextView countryDocEdTxt = ViewBindings.findChildViewById(rootView, id);
      if (countryDocEdTxt == null) {
        break missingId;
      }

      id = R.id.program_doc_ed_txt;
      TextView programDocEdTxt = ViewBindings.findChildViewById(rootView, id);
      if (programDocEdTxt == null) {
        break missingId;
      }

      id = R.id.school_doc_ed_txt;
      TextView schoolDocEdTxt = ViewBindings.findChildViewById(rootView, id);
      if (schoolDocEdTxt == null) {
        break missingId;
      }

      id = R.id.town_doc_ed_txt;
      TextView townDocEdTxt = ViewBindings.findChildViewById(rootView, id);
      if (townDocEdTxt == null) {
        break missingId;
      }

      return new ListItemDoctorEducationBinding((ConstraintLayout) rootView, countryDocEdTxt,
          programDocEdTxt, schoolDocEdTxt, townDocEdTxt);
    }
    // getResourceName turns the numeric id into its package:id/entry name, so the message names
    // the layout id, not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
