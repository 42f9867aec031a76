/*
 * Binds the patient dashboard layout, exposing eleven child views under a FrameLayout root as
 * final fields. The children are text views, plain and shapeable images, a linear layout group and
 * a RecyclerView. Both inflate overloads end in bind. bind looks up each child by id in the
 * declared order, then builds the holder in one constructor call. The first child that cannot be
 * found aborts binding with a NullPointerException carrying its resource name, and no partial
 * holder is ever returned.
 */
package com.example.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.core.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class FragmentPatientDashboardBinding implements ViewBinding {
  /**
   * This root is what getRoot returns, so a fragment would hand it back as its content view.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout addDiaryEntriesLlGroup;

  @NonNull
  public final TextView dashArCodeTxt;

  @NonNull
  public final TextView dashBloodGroup;

  @NonNull
  public final TextView dashGreetingsTxt;

  /**
   * Typed as ShapeableImageView rather than ImageView, so callers can use the Material shape API
   * on it without casting.
   */
  @NonNull
  public final ShapeableImageView dashProfileImg;

  @NonNull
  public final ImageView dashSettingsImg;

  @NonNull
  public final TextView dashUserNameTxt;

  @NonNull
  public final ShapeableImageView imageView4;

  @NonNull
  public final RecyclerView patientDashRecycler;

  @NonNull
  public final ImageView switchProfileImg;

  @NonNull
  public final TextView textView5;

  /**
   * The constructor is private, so instances come only from bind, after every argument has passed
   * a null check.
   */
  private FragmentPatientDashboardBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout addDiaryEntriesLlGroup, @NonNull TextView dashArCodeTxt,
      @NonNull TextView dashBloodGroup, @NonNull TextView dashGreetingsTxt,
      @NonNull ShapeableImageView dashProfileImg, @NonNull ImageView dashSettingsImg,
      @NonNull TextView dashUserNameTxt, @NonNull ShapeableImageView imageView4,
      @NonNull RecyclerView patientDashRecycler, @NonNull ImageView switchProfileImg,
      @NonNull TextView textView5) {
    this.rootView = rootView;
    this.addDiaryEntriesLlGroup = addDiaryEntriesLlGroup;
    this.dashArCodeTxt = dashArCodeTxt;
    this.dashBloodGroup = dashBloodGroup;
    this.dashGreetingsTxt = dashGreetingsTxt;
    this.dashProfileImg = dashProfileImg;
    this.dashSettingsImg = dashSettingsImg;
    this.dashUserNameTxt = dashUserNameTxt;
    this.imageView4 = imageView4;
    this.patientDashRecycler = patientDashRecycler;
    this.switchProfileImg = switchProfileImg;
    this.textView5 = textView5;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPatientDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPatientDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. With attachToParent true, the addView below
    // attaches the view and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_patient_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPatientDashboardBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with that view's id for the error message.
    int id;
    missingId: {
      // All eleven lookups share one id variable. Each lookup overwrites it first, so at a break
      // it names the view that failed. If dash_blood_group were absent, the message would end in
      // id/dash_blood_group, and the later lookups, from dash_greetings_txt to textView5, would
      // not run.
      id = R.id.add_diary_entries_ll_group;
      LinearLayout addDiaryEntriesLlGroup = ViewBindings.findChildViewById(rootView, id);
      if (addDiaryEntriesLlGroup == null) {
        break missingId;
      }

      id = R.id.dash_ar_code_txt;
      TextView dashArCodeTxt = ViewBindings.findChildViewById(rootView, id);
      if (dashArCodeTxt == null) {
        break missingId;
      }

      id = R.id.dash_blood_group;
      TextView dashBloodGroup = ViewBindings.findChildViewById(rootView, id);
      if (dashBloodGroup == null) {
        break missingId;
      }

      id = R.id.dash_greetings_txt;
      TextView dashGreetingsTxt = ViewBindings.findChildViewById(rootView, id);
      if (dashGreetingsTxt == null) {
        break missingId;
      }

      id = R.id.dash_profile_img;
      // findChildViewById is generic, so the declared type of each local fixes the expected view
      // class. A view with this id but a different class would fail with a ClassCastException
      // rather than a null.
      ShapeableImageView dashProfileImg = ViewBindings.findChildViewById(rootView, id);
      if (dashProfileImg == null) {
        break missingId;
      }

      id = R.id.dash_settings_img;
      ImageView dashSettingsImg = ViewBindings.findChildViewById(rootView, id);
      if (dashSettingsImg == null) {
        break missingId;
      }

      id = R.id.dash_user_name_txt;
      TextView dashUserNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (dashUserNameTxt == null) {
        break missingId;
      }

      // imageView4 is also declared as ShapeableImageView, matching the field's type.
      id = R.id.imageView4;
      ShapeableImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      // The recycler is only located here. Its adapter and layout manager are left to the code
      // that uses this binding.
      id = R.id.patient_dash_recycler;
      RecyclerView patientDashRecycler = ViewBindings.findChildViewById(rootView, id);
      if (patientDashRecycler == null) {
        break missingId;
      }

      id = R.id.switch_profile_img;
      ImageView switchProfileImg = ViewBindings.findChildViewById(rootView, id);
      if (switchProfileImg == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which is alphabetical by field name
      // rather than the order of the lookups. The root must be a FrameLayout, or the cast throws
      // ClassCastException.
      return new FragmentPatientDashboardBinding((FrameLayout) rootView, addDiaryEntriesLlGroup,
          dashArCodeTxt, dashBloodGroup, dashGreetingsTxt, dashProfileImg, dashSettingsImg,
          dashUserNameTxt, imageView4, patientDashRecycler, switchProfileImg, textView5);
    }
    // getResourceName converts the int id into a readable package:type/entry string, so the error
    // can be traced back to the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
