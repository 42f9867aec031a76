/*
 * Binds the add-time-slot-exception dialog layout, a ConstraintLayout root with four TextViews and
 * two Material TextInputLayouts. inflate produces the view tree and hands it to bind. bind looks
 * up six children in a fixed order, throws on the first missing id, and otherwise stores them in
 * public fields for the caller.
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
import com.google.android.material.textfield.TextInputLayout;

public final class DialogAddTimeSlotExceptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addExceptionTxt;

  /**
   * This field is the TextInputLayout wrapper, not the text field inside it; the entered text is
   * reached through the wrapper's getEditText().
   */
  @NonNull
  public final TextInputLayout endTimeExceptionEditTextInputTl;

  @NonNull
  public final TextInputLayout startTimeExceptionEditTextInputTl;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final TextView textView35;

  @NonNull
  public final TextView textView41;

  private DialogAddTimeSlotExceptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addExceptionTxt,
      @NonNull TextInputLayout endTimeExceptionEditTextInputTl,
      @NonNull TextInputLayout startTimeExceptionEditTextInputTl, @NonNull TextView textView34,
      @NonNull TextView textView35, @NonNull TextView textView41) {
    this.rootView = rootView;
    this.addExceptionTxt = addExceptionTxt;
    this.endTimeExceptionEditTextInputTl = endTimeExceptionEditTextInputTl;
    this.startTimeExceptionEditTextInputTl = startTimeExceptionEditTextInputTl;
    this.textView34 = textView34;
    this.textView35 = textView35;
    this.textView41 = textView41;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddTimeSlotExceptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddTimeSlotExceptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the layout root, not parent. With
    // attachToParent true the root is added by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_add_time_slot_exception, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddTimeSlotExceptionBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.add_exception_txt;
      TextView addExceptionTxt = ViewBindings.findChildViewById(rootView, id);
      if (addExceptionTxt == null) {
        break missingId;
      }

      id = R.id.end_time_exception_edit_text_input_tl;
      TextInputLayout endTimeExceptionEditTextInputTl = ViewBindings.findChildViewById(rootView, id);
      if (endTimeExceptionEditTextInputTl == null) {
        break missingId;
      }

      // This lookup comes after the end-time one, so if both input layouts are absent the error
      // names end_time_exception_edit_text_input_tl.
      id = R.id.start_time__exception_edit_text_input_tl;
      TextInputLayout startTimeExceptionEditTextInputTl = ViewBindings.findChildViewById(rootView, id);
      if (startTimeExceptionEditTextInputTl == null) {
        break missingId;
      }

      id = R.id.textView34;
      TextView textView34 = ViewBindings.findChildViewById(rootView, id);
      if (textView34 == null) {
        break missingId;
      }

      id = R.id.textView35;
      TextView textView35 = ViewBindings.findChildViewById(rootView, id);
      if (textView35 == null) {
        break missingId;
      }

      id = R.id.textView41;
      TextView textView41 = ViewBindings.findChildViewById(rootView, id);
      if (textView41 == null) {
        break missingId;
      }

      // Reached only when all six views were found; the cast requires a ConstraintLayout root.
      return new DialogAddTimeSlotExceptionBinding((ConstraintLayout) rootView, addExceptionTxt,
          endTimeExceptionEditTextInputTl, startTimeExceptionEditTextInputTl, textView34, textView35,
          textView41);
    }
    // id holds the id from the lookup that broke out; getResourceName turns it into the resource
    // name shown in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
