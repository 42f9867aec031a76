/*
 * Holds typed references to a dialog with a header, a save TextView and one TextInputLayout. Both
 * inflate overloads inflate R.layout.dialog_single_edit_text and delegate to bind. bind finds the
 * three views by id and throws naming the first one missing, so a built instance has every field
 * set.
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

public final class DialogSingleEditTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView headerTextSingleTextdialog;

  @NonNull
  public final TextView saveTextTxt;

  /**
   * Typed as the TextInputLayout container, so the text field inside it is reached through this
   * object, e.g. with getEditText().
   */
  @NonNull
  public final TextInputLayout singleEditTextInputTl;

  private DialogSingleEditTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView headerTextSingleTextdialog, @NonNull TextView saveTextTxt,
      @NonNull TextInputLayout singleEditTextInputTl) {
    this.rootView = rootView;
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
  public static DialogSingleEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation, the same as inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSingleEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching happens through addView, so bind sees the same
    // root either way, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_single_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSingleEditTextBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // A null lookup breaks to the throw with id naming that view; the lookup order is header, save
    // text, then input, and that order decides which id is reported when several are missing.
    missingId: {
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
      TextInputLayout singleEditTextInputTl = ViewBindings.findChildViewById(rootView, id);
      if (singleEditTextInputTl == null) {
        break missingId;
      }

      return new DialogSingleEditTextBinding((ConstraintLayout) rootView,
          headerTextSingleTextdialog, saveTextTxt, singleEditTextInputTl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
