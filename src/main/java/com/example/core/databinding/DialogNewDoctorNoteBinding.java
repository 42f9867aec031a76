/*
 * Wraps the inflated dialog_new_doctor_note layout in a holder with direct fields for a check box,
 * two text views and a TextInputLayout. Both inflate overloads route through bind. bind looks up
 * the four views by id in a fixed order and returns the holder only when every one is found.
 * Otherwise it throws a NullPointerException carrying the resource name of the first missing id.
 */
package com.example.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.core.R;
import com.google.android.material.textfield.TextInputLayout;

public final class DialogNewDoctorNoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView headerTextSingleTextdialog;

  @NonNull
  public final TextView saveTextTxt;

  @NonNull
  public final TextInputLayout singleEditTextInputTl;

  /**
   * Private: bind is the only caller, and it passes only views it has checked are non-null.
   */
  private DialogNewDoctorNoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkBox, @NonNull TextView headerTextSingleTextdialog,
      @NonNull TextView saveTextTxt, @NonNull TextInputLayout singleEditTextInputTl) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.headerTextSingleTextdialog = headerTextSingleTextdialog;
    this.saveTextTxt = saveTextTxt;
    this.singleEditTextInputTl = singleEditTextInputTl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewDoctorNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not resolved and the tree stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewDoctorNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout-param generation; attaching is done by the addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_new_doctor_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewDoctorNoteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failure can name the missing view.
    int id;
    // A miss breaks out with id still holding the failed id. For example, if save_text_txt is not
    // found, id equals R.id.save_text_txt at the break, and single_edit_text_input_tl is never
    // searched.
    missingId: {
      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.header_text_single_textdialog;
      TextView headerTextSingleTextdialog = ViewBindings.findChildViewById(rootView, id);
      if (headerTextSingleTextdialog == null) {
        break missingId;
      }

      id = R.id.save_text_txt;
      TextView saveTextTxt = ViewBindings.findChildViewById(rootView, id);
      if (saveTextTxt == null) {
        break missingId;
      }

      id = R.id.single_edit_text_input_tl;
      // The generic lookup casts to TextInputLayout on assignment; a view of another class under
      // this id throws ClassCastException.
      TextInputLayout singleEditTextInputTl = ViewBindings.findChildViewById(rootView, id);
      if (singleEditTextInputTl == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new DialogNewDoctorNoteBinding((ConstraintLayout) rootView, checkBox,
          headerTextSingleTextdialog, saveTextTxt, singleEditTextInputTl);
    }
    // The full package:type/entry name tells which required id is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
