/*
 * View-binding holder for layout_time_slot_view that keeps its root ConstraintLayout, four
 * TextInputLayouts and four TextViews as typed fields. inflate builds the view tree and passes the
 * root to bind. bind looks up all eight children by id and constructs the holder only when every
 * one exists. The first id that cannot be found is reported in a NullPointerException, so callers
 * receive either a complete holder or an exception.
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

public final class LayoutTimeSlotViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputLayout dateEditTextInputTl;

  @NonNull
  public final TextInputLayout durationEditTextInputTl;

  @NonNull
  public final TextInputLayout endTimeEditTextInputTl;

  @NonNull
  public final TextInputLayout startTimeEditTextInputTl;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final TextView textView35;

  private LayoutTimeSlotViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout dateEditTextInputTl,
      @NonNull TextInputLayout durationEditTextInputTl,
      @NonNull TextInputLayout endTimeEditTextInputTl,
      @NonNull TextInputLayout startTimeEditTextInputTl, @NonNull TextView textView26,
      @NonNull TextView textView33, @NonNull TextView textView34, @NonNull TextView textView35) {
    this.rootView = rootView;
    this.dateEditTextInputTl = dateEditTextInputTl;
    this.durationEditTextInputTl = durationEditTextInputTl;
    this.endTimeEditTextInputTl = endTimeEditTextInputTl;
    this.startTimeEditTextInputTl = startTimeEditTextInputTl;
    this.textView26 = textView26;
    this.textView33 = textView33;
    this.textView34 = textView34;
    this.textView35 = textView35;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTimeSlotViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTimeSlotViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, and the view is added manually afterwards; this keeps root
    // pointing at the layout's own root for bind while still taking layout params from the parent.
    View root = inflater.inflate(R.layout.layout_time_slot_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTimeSlotViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    // Lookups follow the field order, the four TextInputLayouts and then the four TextViews. The
    // first null stops the block with id holding that view's id.
    missingId: {
      id = R.id.date_edit_text_input_tl;
      // findChildViewById searches the root's descendants. Its result is cast to the declared type
      // on assignment, so a view of another class under this id throws ClassCastException rather
      // than yielding null.
      TextInputLayout dateEditTextInputTl = ViewBindings.findChildViewById(rootView, id);
      if (dateEditTextInputTl == null) {
        break missingId;
      }

      id = R.id.duration_edit_text_input_tl;
      TextInputLayout durationEditTextInputTl = ViewBindings.findChildViewById(rootView, id);
      if (durationEditTextInputTl == null) {
        break missingId;
      }

      id = R.id.end_time_edit_text_input_tl;
      TextInputLayout endTimeEditTextInputTl = ViewBindings.findChildViewById(rootView, id);
      if (endTimeEditTextInputTl == null) {
        break missingId;
      }

      id = R.id.start_time_edit_text_input_tl;
      TextInputLayout startTimeEditTextInputTl = ViewBindings.findChildViewById(rootView, id);
      if (startTimeEditTextInputTl == null) {
        break missingId;
      }

      id = R.id.textView26;
      TextView textView26 = ViewBindings.findChildViewById(rootView, id);
      if (textView26 == null) {
        break missingId;
      }

      id = R.id.textView33;
      TextView textView33 = ViewBindings.findChildViewById(rootView, id);
      if (textView33 == null) {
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

      return new LayoutTimeSlotViewBinding((ConstraintLayout) rootView, dateEditTextInputTl,
          durationEditTextInputTl, endTimeEditTextInputTl, startTimeEditTextInputTl, textView26,
          textView33, textView34, textView35);
    }
    // For example, if textView33 is absent, the first six lookups succeed and id holds
    // R.id.textView33, so the message ends with its resource name; textView34 and textView35 are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
