/*
 * Holds typed references to a dialog with a header, three TextInputLayouts for a sample's name,
 * unit and value, and a save TextView. This layout's root is a LinearLayout, which getRoot returns
 * and bind casts to. inflate inflates R.layout.dialog_test_result_sample and passes the root to
 * bind. bind checks the five views in order and throws a NullPointerException with the first
 * missing id, so a constructed instance has no null fields.
 */
package com.example.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.core.R;
import com.google.android.material.textfield.TextInputLayout;

public final class DialogTestResultSampleBinding implements ViewBinding {
  /**
   * Typed LinearLayout to match the layout's root; bind's cast fails with ClassCastException if
   * the root is anything else.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headerTextSingleTextdialog;

  @NonNull
  public final TextInputLayout sampleNameEditTextInputTl;

  @NonNull
  public final TextInputLayout sampleUnitEditTextInputTl;

  @NonNull
  public final TextInputLayout sampleValueEditTextInputTl;

  @NonNull
  public final TextView saveTextTxt;

  /**
   * Private: reached only from bind once all five views are found.
   */
  private DialogTestResultSampleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView headerTextSingleTextdialog, @NonNull TextInputLayout sampleNameEditTextInputTl,
      @NonNull TextInputLayout sampleUnitEditTextInputTl,
      @NonNull TextInputLayout sampleValueEditTextInputTl, @NonNull TextView saveTextTxt) {
    this.rootView = rootView;
    this.headerTextSingleTextdialog = headerTextSingleTextdialog;
    this.sampleNameEditTextInputTl = sampleNameEditTextInputTl;
    this.sampleUnitEditTextInputTl = sampleUnitEditTextInputTl;
    this.sampleValueEditTextInputTl = sampleValueEditTextInputTl;
    this.saveTextTxt = saveTextTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTestResultSampleBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false); the root has no parent and no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTestResultSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the addView below does the attaching and throws if attachToParent is
    // true while parent is null.
    View root = inflater.inflate(R.layout.dialog_test_result_sample, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTestResultSampleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Each failed lookup exits the block with id still set; e.g. if the unit and value fields are
    // both absent, only sample_unit_edit_text_input_tl is named, since it is checked first.
    missingId: {
      id = R.id.header_text_single_textdialog;
      TextView headerTextSingleTextdialog = ViewBindings.findChildViewById(rootView, id);
      if (headerTextSingleTextdialog == null) {
        break missingId;
      }

      id = R.id.sample_name_edit_text_input_tl;
      TextInputLayout sampleNameEditTextInputTl = ViewBindings.findChildViewById(rootView, id);
      if (sampleNameEditTextInputTl == null) {
        break missingId;
      }

      id = R.id.sample_unit_edit_text_input_tl;
      TextInputLayout sampleUnitEditTextInputTl = ViewBindings.findChildViewById(rootView, id);
      if (sampleUnitEditTextInputTl == null) {
        break missingId;
      }

      id = R.id.sample_value_edit_text_input_tl;
      TextInputLayout sampleValueEditTextInputTl = ViewBindings.findChildViewById(rootView, id);
      if (sampleValueEditTextInputTl == null) {
        break missingId;
      }

      id = R.id.save_text_txt;
      TextView saveTextTxt = ViewBindings.findChildViewById(rootView, id);
      if (saveTextTxt == null) {
        break missingId;
      }

      return new DialogTestResultSampleBinding((LinearLayout) rootView, headerTextSingleTextdialog,
          sampleNameEditTextInputTl, sampleUnitEditTextInputTl, sampleValueEditTextInputTl,
          saveTextTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
