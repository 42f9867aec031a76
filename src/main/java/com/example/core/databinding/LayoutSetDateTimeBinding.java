/*
 * Holds typed references to the date and time input layout: a guideline, two Material
 * TextInputLayouts for the date and the time, and two text views. The inflate overloads inflate
 * the layout and pass its root to bind. bind can also take a root that was inflated elsewhere. It
 * looks up the five children in a fixed order and throws a NullPointerException naming the first
 * missing id, so a binding never has a null field.
 */
package com.example.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.core.R;
import com.google.android.material.textfield.TextInputLayout;

public final class LayoutSetDateTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final TextInputLayout setDateTimeDateTinl;

  @NonNull
  public final TextInputLayout setDateTimeTimeTinl;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final TextView textView42;

  private LayoutSetDateTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline3, @NonNull TextInputLayout setDateTimeDateTinl,
      @NonNull TextInputLayout setDateTimeTimeTinl, @NonNull TextView textView36,
      @NonNull TextView textView42) {
    this.rootView = rootView;
    this.guideline3 = guideline3;
    this.setDateTimeDateTinl = setDateTimeDateTinl;
    this.setDateTimeTimeTinl = setDateTimeTimeTinl;
    this.textView36 = textView36;
    this.textView42 = textView42;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSetDateTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSetDateTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the ConstraintLayout root, and a non-null
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.layout_set_date_time, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSetDateTimeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The guideline is required like the visible views, so a layout without it fails binding
      // with its id in the message.
      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.set_date_time_date_tinl;
      TextInputLayout setDateTimeDateTinl = ViewBindings.findChildViewById(rootView, id);
      if (setDateTimeDateTinl == null) {
        break missingId;
      }

      id = R.id.set_date_time_time_tinl;
      TextInputLayout setDateTimeTimeTinl = ViewBindings.findChildViewById(rootView, id);
      if (setDateTimeTimeTinl == null) {
        break missingId;
      }

      id = R.id.textView36;
      TextView textView36 = ViewBindings.findChildViewById(rootView, id);
      if (textView36 == null) {
        break missingId;
      }

      id = R.id.textView42;
      TextView textView42 = ViewBindings.findChildViewById(rootView, id);
      if (textView42 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so any other root type throws ClassCastException
      // even when all five children are found.
      return new LayoutSetDateTimeBinding((ConstraintLayout) rootView, guideline3,
          setDateTimeDateTinl, setDateTimeTimeTinl, textView36, textView42);
    }
    // id still holds the value set just before the failed lookup; for example, when only
    // textView36 is missing, the message names textView36.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
