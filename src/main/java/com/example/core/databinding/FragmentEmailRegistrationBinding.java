/*
 * Gives typed access to the views of the email-registration layout. inflate builds the view tree
 * and hands it to bind. bind looks up five required children by id in a fixed order and calls the
 * private constructor only after all of them are found, so each public field is non-null once an
 * instance exists. A missing child stops the lookup at the first gap and throws a
 * NullPointerException that names that id.
 */
package com.example.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.core.R;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentEmailRegistrationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputLayout emailEtEmailReg;

  @NonNull
  public final ImageView imgEmailReg;

  @NonNull
  public final Button nextBtEmailReg;

  @NonNull
  public final ProgressBar progressbarEmailReg;

  @NonNull
  public final TextView textView;

  private FragmentEmailRegistrationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout emailEtEmailReg, @NonNull ImageView imgEmailReg,
      @NonNull Button nextBtEmailReg, @NonNull ProgressBar progressbarEmailReg,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.emailEtEmailReg = emailEtEmailReg;
    this.imgEmailReg = imgEmailReg;
    this.nextBtEmailReg = nextBtEmailReg;
    this.progressbarEmailReg = progressbarEmailReg;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmailRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmailRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by hand below, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_email_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmailRegistrationBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.email_et_email_reg;
      TextInputLayout emailEtEmailReg = ViewBindings.findChildViewById(rootView, id);
      if (emailEtEmailReg == null) {
        break missingId;
      }

      id = R.id.img_email_reg;
      ImageView imgEmailReg = ViewBindings.findChildViewById(rootView, id);
      if (imgEmailReg == null) {
        break missingId;
      }

      id = R.id.next_bt_email_reg;
      Button nextBtEmailReg = ViewBindings.findChildViewById(rootView, id);
      if (nextBtEmailReg == null) {
        break missingId;
      }

      id = R.id.progressbar_email_reg;
      ProgressBar progressbarEmailReg = ViewBindings.findChildViewById(rootView, id);
      if (progressbarEmailReg == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // This line is reached only when all five lookups succeed. A root of any type other than
      // ConstraintLayout throws ClassCastException here.
      return new FragmentEmailRegistrationBinding((ConstraintLayout) rootView, emailEtEmailReg,
          imgEmailReg, nextBtEmailReg, progressbarEmailReg, textView);
    }
    // id still holds the first lookup that failed, and getResourceName expands it into the
    // package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
