/*
 * Wraps the views of the fragment_welcome_screen layout, a next button and a user name text, in
 * typed fields. Callers either call inflate, which passes the new root to bind, or call bind on a
 * view that already exists. bind looks up each child by ID and throws a NullPointerException
 * naming the first one it cannot find.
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

public final class FragmentWelcomeScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button moveNextBtWelcomeScreen;

  @NonNull
  public final TextView userNameTxtWelcomeScreen;

  /**
   * Private, so an instance is created only by bind, after every child has been found.
   */
  private FragmentWelcomeScreenBinding(@NonNull ConstraintLayout rootView, @NonNull Button moveNextBtWelcomeScreen, @NonNull TextView userNameTxtWelcomeScreen) {
    this.rootView = rootView;
    this.moveNextBtWelcomeScreen = moveNextBtWelcomeScreen;
    this.userNameTxtWelcomeScreen = userNameTxtWelcomeScreen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWelcomeScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWelcomeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for its layout params and attaching is done by hand below, so the
    // layout's own root is what reaches bind. With attachToParent true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.fragment_welcome_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWelcomeScreenBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the shared error path below it, while a
    // full run returns from inside the block.
    missingId: {
      id = R.id.move_next_bt_welcome_screen;
      Button moveNextBtWelcomeScreen = ViewBindings.findChildViewById(rootView, id);
      if (moveNextBtWelcomeScreen == null) {
        break missingId;
      }

      id = R.id.user_name_txt_welcome_screen;
      TextView userNameTxtWelcomeScreen = ViewBindings.findChildViewById(rootView, id);
      if (userNameTxtWelcomeScreen == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new FragmentWelcomeScreenBinding((ConstraintLayout) rootView, moveNextBtWelcomeScreen, userNameTxtWelcomeScreen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
