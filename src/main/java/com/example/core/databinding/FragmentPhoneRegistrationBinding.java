/*
 * Binds the phone registration layout to typed view fields. The inflate overloads build the tree
 * from R.layout.fragment_phone_registration and pass its root to bind. bind resolves ten child
 * views by id and hands them, with the root, to the private constructor. bind can also be called
 * on its own for a tree inflated elsewhere. Every field is final and set once, so later reads need
 * no lookup. If any id resolves to nothing, bind throws a NullPointerException naming that
 * resource and returns no partial binding.
 */
package com.example.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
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

public final class FragmentPhoneRegistrationBinding implements ViewBinding {
  /**
   * Root of the layout and the value of getRoot. bind casts the view it is given to
   * ConstraintLayout, so a root of another class fails there with a ClassCastException before any
   * field is set.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button confirmNumberBtPhoneReg;

  @NonNull
  public final AutoCompleteTextView countryListAtxt;

  @NonNull
  public final TextInputLayout countryListFragRegDropdown;

  @NonNull
  public final ImageView imgPhoneReg;

  @NonNull
  public final TextInputLayout phoneNumberEtPhoneReg;

  /**
   * First of three ProgressBar fields, each tied to its own id. bind accepts the layout only when
   * all three are present.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBarPhoneReg;

  @NonNull
  public final ProgressBar progressPhoneReg;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView25;

  private FragmentPhoneRegistrationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button confirmNumberBtPhoneReg, @NonNull AutoCompleteTextView countryListAtxt,
      @NonNull TextInputLayout countryListFragRegDropdown, @NonNull ImageView imgPhoneReg,
      @NonNull TextInputLayout phoneNumberEtPhoneReg, @NonNull ProgressBar progressBar,
      @NonNull ProgressBar progressBarPhoneReg, @NonNull ProgressBar progressPhoneReg,
      @NonNull TextView textView, @NonNull TextView textView25) {
    // Stores the views exactly as bind resolved them. The constructor is private, so bind is the
    // only way to get an instance.
    this.rootView = rootView;
    this.confirmNumberBtPhoneReg = confirmNumberBtPhoneReg;
    this.countryListAtxt = countryListAtxt;
    this.countryListFragRegDropdown = countryListFragRegDropdown;
    this.imgPhoneReg = imgPhoneReg;
    this.phoneNumberEtPhoneReg = phoneNumberEtPhoneReg;
    this.progressBar = progressBar;
    this.progressBarPhoneReg = progressBarPhoneReg;
    this.progressPhoneReg = progressPhoneReg;
    this.textView = textView;
    this.textView25 = textView25;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhoneRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhoneRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root rather than the parent. A
    // non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.fragment_phone_registration, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it. The
    // root is attached before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhoneRegistrationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block, so reaching the return below means all ten
    // views were found.
    missingId: {
      id = R.id.confirm_number_bt_phone_reg;
      Button confirmNumberBtPhoneReg = ViewBindings.findChildViewById(rootView, id);
      if (confirmNumberBtPhoneReg == null) {
        break missingId;
      }

      id = R.id.country_list_atxt;
      AutoCompleteTextView countryListAtxt = ViewBindings.findChildViewById(rootView, id);
      if (countryListAtxt == null) {
        break missingId;
      }

      id = R.id.country_list_frag_reg_dropdown;
      TextInputLayout countryListFragRegDropdown = ViewBindings.findChildViewById(rootView, id);
      if (countryListFragRegDropdown == null) {
        break missingId;
      }

      id = R.id.img_phone_reg;
      ImageView imgPhoneReg = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoneReg == null) {
        break missingId;
      }

      id = R.id.phone_number_et_phone_reg;
      TextInputLayout phoneNumberEtPhoneReg = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberEtPhoneReg == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressBar_phone_reg;
      ProgressBar progressBarPhoneReg = ViewBindings.findChildViewById(rootView, id);
      if (progressBarPhoneReg == null) {
        break missingId;
      }

      id = R.id.progress_phone_reg;
      ProgressBar progressPhoneReg = ViewBindings.findChildViewById(rootView, id);
      if (progressPhoneReg == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView25;
      TextView textView25 = ViewBindings.findChildViewById(rootView, id);
      if (textView25 == null) {
        break missingId;
      }

      return new FragmentPhoneRegistrationBinding((ConstraintLayout) rootView,
          confirmNumberBtPhoneReg, countryListAtxt, countryListFragRegDropdown, imgPhoneReg,
          phoneNumberEtPhoneReg, progressBar, progressBarPhoneReg, progressPhoneReg, textView,
          textView25);
    }
    // Reached only by a break, while id still holds the lookup that failed. If, say, img_phone_reg
    // is absent, the three views already found are dropped and the message names img_phone_reg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
