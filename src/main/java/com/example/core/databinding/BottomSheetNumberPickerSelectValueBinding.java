/*
 * Binds the number picker bottom sheet layout, a ConstraintLayout holding a button, a NumberPicker
 * and a title TextView. inflate creates the view tree from the layout resource and hands it to
 * bind. bind finds the three children by id, fails on the first absent one, and builds the binding
 * only when all are present.
 */
package com.example.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.core.R;

public final class BottomSheetNumberPickerSelectValueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button2;

  @NonNull
  public final NumberPicker numberPickerSelectValuePicker;

  @NonNull
  public final TextView numberPickerSelectValueTitle;

  /**
   * Private so that instances come only from bind, after every view has been found non-null.
   */
  private BottomSheetNumberPickerSelectValueBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button button2, @NonNull NumberPicker numberPickerSelectValuePicker,
      @NonNull TextView numberPickerSelectValueTitle) {
    this.rootView = rootView;
    this.button2 = button2;
    this.numberPickerSelectValuePicker = numberPickerSelectValuePicker;
    this.numberPickerSelectValueTitle = numberPickerSelectValueTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetNumberPickerSelectValueBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root is detached and must be
    // added to a container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetNumberPickerSelectValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. When attachToParent is true the manual addView
    // below does it, and parent must then be non-null.
    View root = inflater.inflate(R.layout.bottom_sheet_number_picker_select_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetNumberPickerSelectValueBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.button2;
      Button button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.number_picker_select_value_picker;
      NumberPicker numberPickerSelectValuePicker = ViewBindings.findChildViewById(rootView, id);
      if (numberPickerSelectValuePicker == null) {
        break missingId;
      }

      id = R.id.number_picker_select_value_title;
      TextView numberPickerSelectValueTitle = ViewBindings.findChildViewById(rootView, id);
      if (numberPickerSelectValueTitle == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, so binding a tree whose root has another type throws
      // ClassCastException even when all three ids are present.
      return new BottomSheetNumberPickerSelectValueBinding((ConstraintLayout) rootView, button2,
          numberPickerSelectValuePicker, numberPickerSelectValueTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
