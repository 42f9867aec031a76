/*
 * Wraps the login start layout so callers reach its two login buttons, register text and three
 * text views through typed fields instead of ID lookups. inflate builds the view tree and hands
 * its root to bind. bind finds every child by ID and stops at the first one missing; only when all
 * are found does it call the private constructor, so a returned binding always holds all six
 * views.
 */
package com.example.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.core.R;

public final class FragmentLoginStartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button emailLoginStartBt;

  @NonNull
  public final Button phoneLoginStartBt;

  @NonNull
  public final TextView registerTxtLogin;

  @NonNull
  public final TextView tvDescription2;

  @NonNull
  public final TextView tvDescription3;

  @NonNull
  public final TextView tvTitle2;

  /**
   * Private, so every instance comes through bind after all six lookups have succeeded.
   */
  private FragmentLoginStartBinding(@NonNull ConstraintLayout rootView, @NonNull Button emailLoginStartBt, @NonNull Button phoneLoginStartBt, @NonNull TextView registerTxtLogin, @NonNull TextView tvDescription2, @NonNull TextView tvDescription3, @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.emailLoginStartBt = emailLoginStartBt;
    this.phoneLoginStartBt = phoneLoginStartBt;
    this.registerTxtLogin = registerTxtLogin;
    this.tvDescription2 = tvDescription2;
    this.tvDescription3 = tvDescription3;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters for it, but attaching is
    // left out here. With attachToRoot false the inflater returns the layout's own root rather
    // than the parent, which is the view bind expects.
    View root = inflater.inflate(R.layout.fragment_login_start, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginStartBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before the null test. A null result breaks out of the block,
    // skips the constructor and leaves id holding the ID that failed. Lookups run in field order,
    // so only the first missing view is reported.
    missingId: {
      id = R.id.email_login_start_bt;
      Button emailLoginStartBt = ViewBindings.findChildViewById(rootView, id);
      if (emailLoginStartBt == null) {
        break missingId;
      }

      id = R.id.phone_login_start_bt;
      Button phoneLoginStartBt = ViewBindings.findChildViewById(rootView, id);
      if (phoneLoginStartBt == null) {
        break missingId;
      }

      id = R.id.register_txt_login;
      TextView registerTxtLogin = ViewBindings.findChildViewById(rootView, id);
      if (registerTxtLogin == null) {
        break missingId;
      }

      id = R.id.tvDescription2;
      TextView tvDescription2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription2 == null) {
        break missingId;
      }

      id = R.id.tvDescription3;
      TextView tvDescription3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription3 == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout; it runs only
      // after all six children were found.
      return new FragmentLoginStartBinding((ConstraintLayout) rootView, emailLoginStartBt, phoneLoginStartBt, registerTxtLogin, tvDescription2, tvDescription3, tvTitle2);
    }
    // getResourceName turns the numeric ID into its resource name. If only the phone button is
    // absent, the message ends in id/phone_login_start_bt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
