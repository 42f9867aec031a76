/*
 * Binds a time-slot exception row: a ConstraintLayout root with the ImageView deleteExceptionImg
 * and the TextView exceptionTimeTxt. inflate turns the layout resource into views, and bind
 * resolves both children by ID before construction. A returned binding therefore has every field
 * non-null, and a layout lacking either child ends in a NullPointerException that names it.
 */
package com.example.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.core.R;

public final class ListItemExceptionGenerateTimeSlotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView deleteExceptionImg;

  @NonNull
  public final TextView exceptionTimeTxt;

  private ListItemExceptionGenerateTimeSlotBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView deleteExceptionImg, @NonNull TextView exceptionTimeTxt) {
    this.rootView = rootView;
    this.deleteExceptionImg = deleteExceptionImg;
    this.exceptionTimeTxt = exceptionTimeTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemExceptionGenerateTimeSlotBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root is created detached and without parent-supplied layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemExceptionGenerateTimeSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so LayoutInflater returns this layout's root rather than
    // the parent; the view is added by hand below, and bind always receives the row itself.
    View root = inflater.inflate(R.layout.list_item_exception_generate_time_slot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemExceptionGenerateTimeSlotBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing ID is reported.
    int id;
    // id is set before each lookup so that after a break it holds the ID that was not found. If
    // deleteExceptionImg is missing, exceptionTimeTxt is never looked up.
    missingId: {
      id = R.id.delete_exception_img;
      ImageView deleteExceptionImg = ViewBindings.findChildViewById(rootView, id);
      if (deleteExceptionImg == null) {
        break missingId;
      }

      id = R.id.exception_time_txt;
      TextView exceptionTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (exceptionTimeTxt == null) {
        break missingId;
      }

      return new ListItemExceptionGenerateTimeSlotBinding((ConstraintLayout) rootView,
          deleteExceptionImg, exceptionTimeTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
