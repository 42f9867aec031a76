/*
 * Holds typed references to the views of the fragment_doctor_dashboard layout, whose root is a
 * FrameLayout. Both inflate overloads end in bind, which looks up sixteen required children by id
 * in a fixed order. The binding is built only when every lookup succeeds; the first id that is
 * absent stops the work with a NullPointerException naming that resource. The private constructor
 * sets each final field once, so a binding keeps pointing at the view tree it was bound to.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.core.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * The constructor is private and bind is its only caller, so the null checks in bind are what make
 * the NonNull annotations on these fields hold.
 */
public final class FragmentDoctorDashboardBinding implements ViewBinding {
  /**
   * This is the view handed to bind, cast to FrameLayout. A root of any other type fails with
   * ClassCastException, and only after all sixteen child lookups have passed.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout appointmentsLlGroup;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final TextView dashArCodeTxt;

  @NonNull
  public final TextView dashGreetingsTxt;

  @NonNull
  public final ShapeableImageView dashProfileImg;

  @NonNull
  public final ImageView dashSettingsImg;

  @NonNull
  public final TextView dashUserNameTxt;

  @NonNull
  public final RecyclerView doctorOptionsRecycler;

  @NonNull
  public final ShapeableImageView imageView4;

  @NonNull
  public final ImageView switchProfileImg;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final View view3;

  /**
   * The constructor stores the references without checking them, and relies on bind having
   * rejected nulls first.
   */
  private FragmentDoctorDashboardBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout appointmentsLlGroup, @NonNull ConstraintLayout constraintLayout2,
      @NonNull TextView dashArCodeTxt, @NonNull TextView dashGreetingsTxt,
      @NonNull ShapeableImageView dashProfileImg, @NonNull ImageView dashSettingsImg,
      @NonNull TextView dashUserNameTxt, @NonNull RecyclerView doctorOptionsRecycler,
      @NonNull ShapeableImageView imageView4, @NonNull ImageView switchProfileImg,
      @NonNull TextView textView10, @NonNull TextView textView11, @NonNull TextView textView17,
      @NonNull TextView textView18, @NonNull TextView textView5, @NonNull View view3) {
    this.rootView = rootView;
    this.appointmentsLlGroup = appointmentsLlGroup;
    this.constraintLayout2 = constraintLayout2;
    this.dashArCodeTxt = dashArCodeTxt;
    this.dashGreetingsTxt = dashGreetingsTxt;
    this.dashProfileImg = dashProfileImg;
    this.dashSettingsImg = dashSettingsImg;
    this.dashUserNameTxt = dashUserNameTxt;
    this.doctorOptionsRecycler = doctorOptionsRecycler;
    this.imageView4 = imageView4;
    this.switchProfileImg = switchProfileImg;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.textView5 = textView5;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDoctorDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes a null parent, so the inflater has no parent from which to build layout params
    // for the root. The caller must set them, or let the container that later adds the view supply
    // defaults.
    return FragmentDoctorDashboardBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDoctorDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attach=false, even when the caller asked to attach. The parent is
    // still passed so that the root's layout params are generated from it. The view is added by
    // hand afterwards so that bind receives the inflated root and not the parent, which is what
    // inflate returns when attach is true.
    View root = inflater.inflate(R.layout.fragment_doctor_dashboard, parent, false);
    // A null parent with attachToParent true fails here with a NullPointerException, after
    // inflation has already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    return FragmentDoctorDashboardBinding.bind(root);
  }

  @NonNull
  public static FragmentDoctorDashboardBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id kept for the error message.
    int id;
    // Each failed check breaks out of this labelled block, which skips the return and falls
    // through to the throw below. At that point id still holds the id that was just looked up.
    missingId: {
      id = R.id.appointments_ll_group;
      // findChildViewById searches the children of rootView and their subtrees, not rootView
      // itself. It returns null when rootView is not a ViewGroup, and then the very first check
      // fails.
      LinearLayout appointmentsLlGroup = ViewBindings.findChildViewById(rootView, id);
      if (appointmentsLlGroup == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.dash_ar_code_txt;
      TextView dashArCodeTxt = ViewBindings.findChildViewById(rootView, id);
      if (dashArCodeTxt == null) {
        break missingId;
      }

      id = R.id.dash_greetings_txt;
      TextView dashGreetingsTxt = ViewBindings.findChildViewById(rootView, id);
      if (dashGreetingsTxt == null) {
        break missingId;
      }

      id = R.id.dash_profile_img;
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

      id = R.id.doctor_options_recycler;
      RecyclerView doctorOptionsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (doctorOptionsRecycler == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ShapeableImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.switch_profile_img;
      ImageView switchProfileImg = ViewBindings.findChildViewById(rootView, id);
      if (switchProfileImg == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // This return is reached only when all sixteen lookups gave non-null views. The arguments
      // must follow the constructor's parameter order, and several of them share a type (seven
      // TextViews, two ShapeableImageViews), so swapping two of them would still compile.
      return new FragmentDoctorDashboardBinding((FrameLayout) rootView, appointmentsLlGroup,
          constraintLayout2, dashArCodeTxt, dashGreetingsTxt, dashProfileImg, dashSettingsImg,
          dashUserNameTxt, doctorOptionsRecycler, imageView4, switchProfileImg, textView10,
          textView11, textView17, textView18, textView5, view3);
    }
    // getResourceName turns the numeric id into its full name, for example package:id/view3 when
    // the last lookup fails. The message then names the layout entry instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
