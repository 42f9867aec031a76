/*
 * Wraps the views of the fragment_registration_set_password layout: a ConstraintLayout holding two
 * password input layouts, a finish button, an image, a progress bar and a text view. Both inflate
 * overloads end in bind. bind looks up each child by id in a fixed order and either returns a
 * binding with all six references set or throws naming the first absent id. Fields are final and
 * set once, so a binding always refers to the tree it was bound to.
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

public final class FragmentRegistrationSetPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputLayout confirmPasswordEtReg;

  @NonNull
  public final Button finishSetUserPasswordBt;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final TextInputLayout passwordEtReg;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textView14;

  /**
   * Reached only from bind, which has already confirmed that every argument is non-null.
   */
  private FragmentRegistrationSetPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout confirmPasswordEtReg, @NonNull Button finishSetUserPasswordBt,
      @NonNull ImageView imageView9, @NonNull TextInputLayout passwordEtReg,
      @NonNull ProgressBar progressBar, @NonNull TextView textView14) {
    this.rootView = rootView;
    this.confirmPasswordEtReg = confirmPasswordEtReg;
    this.finishSetUserPasswordBt = finishSetUserPasswordBt;
    this.imageView9 = imageView9;
    this.passwordEtReg = passwordEtReg;
    this.progressBar = progressBar;
    this.textView14 = textView14;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationSetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach; the caller must then add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationSetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root rather than parent. parent still
    // supplies layout params, and the view is then added explicitly below.
    View root = inflater.inflate(R.layout.fragment_registration_set_password, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationSetPasswordBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being checked, so when a lookup returns null and the block is left
    // early, id identifies that view. For example, a layout without progressBar passes the first
    // four checks and stops at the fifth, reporting progressBar.
    missingId: {
      id = R.id.confirm_password_et_reg;
      TextInputLayout confirmPasswordEtReg = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordEtReg == null) {
        break missingId;
      }

      id = R.id.finish_set_user_password_bt;
      Button finishSetUserPasswordBt = ViewBindings.findChildViewById(rootView, id);
      if (finishSetUserPasswordBt == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.password_et_reg;
      TextInputLayout passwordEtReg = ViewBindings.findChildViewById(rootView, id);
      if (passwordEtReg == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      // Throws ClassCastException if the given view is not a ConstraintLayout.
      return new FragmentRegistrationSetPasswordBinding((ConstraintLayout) rootView,
          confirmPasswordEtReg, finishSetUserPasswordBt, imageView9, passwordEtReg, progressBar,
          textView14);
    }
    // The missing view is reported by resource name rather than number, as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
