/*
 * Holds typed references to the views of the reset-password identifier dialog, filled in once by
 * bind. Both inflate overloads inflate R.layout.dialog_reset_password_identifier and pass the root
 * to bind. bind looks up seven views by id and stops at the first one it cannot find. The
 * constructor is private and only bind calls it, so every public field is non-null for the life of
 * an instance. getRoot returns the ConstraintLayout that the lookups ran against.
 */
package com.example.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.core.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputLayout;

public final class DialogResetPasswordIdentifierBinding implements ViewBinding {
  /**
   * Kept private so callers reach the root only through getRoot, which is typed as
   * ConstraintLayout because bind casts the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout8;

  @NonNull
  public final TextInputLayout confirmIdentifierResetPasswordTl;

  @NonNull
  public final TextView headerTextFileActionDialog;

  @NonNull
  public final TextInputLayout identifierResetPasswordTl;

  @NonNull
  public final ProgressBar resetPasswordIdentifierProgress;

  @NonNull
  public final Button sendResetPasswordLinkBt;

  @NonNull
  public final MaterialToolbar topAppBar;

  /**
   * Private so that instances come only from bind, after each argument has passed its null check.
   */
  private DialogResetPasswordIdentifierBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout8, @NonNull TextInputLayout confirmIdentifierResetPasswordTl,
      @NonNull TextView headerTextFileActionDialog, @NonNull TextInputLayout identifierResetPasswordTl,
      @NonNull ProgressBar resetPasswordIdentifierProgress, @NonNull Button sendResetPasswordLinkBt,
      @NonNull MaterialToolbar topAppBar) {
    this.rootView = rootView;
    this.appBarLayout8 = appBarLayout8;
    this.confirmIdentifierResetPasswordTl = confirmIdentifierResetPasswordTl;
    this.headerTextFileActionDialog = headerTextFileActionDialog;
    this.identifierResetPasswordTl = identifierResetPasswordTl;
    this.resetPasswordIdentifierProgress = resetPasswordIdentifierProgress;
    this.sendResetPasswordLinkBt = sendResetPasswordLinkBt;
    this.topAppBar = topAppBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogResetPasswordIdentifierBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogResetPasswordIdentifierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attaching is
    // always false here and is done by hand below; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.dialog_reset_password_identifier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogResetPasswordIdentifierBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Labeled block: a missing view breaks out to the throw below with id still holding that
    // view's id, so the error names the first absent view in this lookup order; e.g. if both the
    // toolbar and the button are missing, the button's id is reported because it is checked first.
    missingId: {
      id = R.id.appBarLayout8;
      AppBarLayout appBarLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout8 == null) {
        break missingId;
      }

      id = R.id.confirm_identifier_reset_password_tl;
      TextInputLayout confirmIdentifierResetPasswordTl = ViewBindings.findChildViewById(rootView, id);
      if (confirmIdentifierResetPasswordTl == null) {
        break missingId;
      }

      id = R.id.header_text_file_action_dialog;
      TextView headerTextFileActionDialog = ViewBindings.findChildViewById(rootView, id);
      if (headerTextFileActionDialog == null) {
        break missingId;
      }

      id = R.id.identifier_reset_password_tl;
      TextInputLayout identifierResetPasswordTl = ViewBindings.findChildViewById(rootView, id);
      if (identifierResetPasswordTl == null) {
        break missingId;
      }

      id = R.id.reset_password_identifier_progress;
      ProgressBar resetPasswordIdentifierProgress = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordIdentifierProgress == null) {
        break missingId;
      }

      id = R.id.send_reset_password_link_bt;
      Button sendResetPasswordLinkBt = ViewBindings.findChildViewById(rootView, id);
      if (sendResetPasswordLinkBt == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new DialogResetPasswordIdentifierBinding((ConstraintLayout) rootView, appBarLayout8,
          confirmIdentifierResetPasswordTl, headerTextFileActionDialog,
          identifierResetPasswordTl, resetPasswordIdentifierProgress, sendResetPasswordLinkBt,
          topAppBar);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
