/*
 * Holds direct references to five child views of the add-dependant name layout and to its
 * ConstraintLayout root. inflate only inflates the layout and hands the root to bind. bind looks
 * up each view by ID in a fixed order and either builds the binding or throws, naming the first ID
 * it could not find. Nothing is observed or rebound: the fields are set once and never change.
 */
package com.example.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.core.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for fragment_add_dependant_name, the first step of adding a dependant. The private
 * constructor means only bind can create one.
 */
public final class FragmentAddDependantNameBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the layout root, cast to ConstraintLayout in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addDependantNameContinueBt;

  @NonNull
  public final TextInputLayout firstNameAddDependantTl;

  @NonNull
  public final AppBarLayout includeAppBarDependantName;

  @NonNull
  public final TextInputLayout secondNameAddDependantNameTl;

  @NonNull
  public final MaterialToolbar topAppBar;

  private FragmentAddDependantNameBinding(@NonNull ConstraintLayout rootView, @NonNull Button addDependantNameContinueBt, @NonNull TextInputLayout firstNameAddDependantTl, @NonNull AppBarLayout includeAppBarDependantName, @NonNull TextInputLayout secondNameAddDependantNameTl, @NonNull MaterialToolbar topAppBar) {
    this.rootView = rootView;
    this.addDependantNameContinueBt = addDependantNameContinueBt;
    this.firstNameAddDependantTl = firstNameAddDependantTl;
    this.includeAppBarDependantName = includeAppBarDependantName;
    this.secondNameAddDependantNameTl = secondNameAddDependantNameTl;
    this.topAppBar = topAppBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddDependantNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: there is no parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddDependantNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and then adds the view by hand, so the layout root is
    // returned in both cases and bind always receives it.
    View root = inflater.inflate(R.layout.fragment_add_dependant_name, parent, false);
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddDependantNameBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so the code after the block can name it in the error.
    int id;
    // On the first null lookup, control jumps past the return with id still naming that view.
    missingId: {
      id = R.id.add_dependant_name_continue_bt;
      // A null result means no view with this ID exists under rootView.
      Button addDependantNameContinueBt = ViewBindings.findChildViewById(rootView, id);
      if (addDependantNameContinueBt == null) {
        break missingId;
      }

      id = R.id.first_name_add_dependant_tl;
      TextInputLayout firstNameAddDependantTl = ViewBindings.findChildViewById(rootView, id);
      if (firstNameAddDependantTl == null) {
        break missingId;
      }

      id = R.id.include_app_bar_dependant_name;
      AppBarLayout includeAppBarDependantName = ViewBindings.findChildViewById(rootView, id);
      if (includeAppBarDependantName == null) {
        break missingId;
      }

      id = R.id.second_name_add_dependant_name_tl;
      TextInputLayout secondNameAddDependantNameTl = ViewBindings.findChildViewById(rootView, id);
      if (secondNameAddDependantNameTl == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new FragmentAddDependantNameBinding((ConstraintLayout) rootView, addDependantNameContinueBt, firstNameAddDependantTl, includeAppBarDependantName, secondNameAddDependantNameTl, topAppBar);
    }
    // For example, if first_name_add_dependant_tl is absent, id still holds it here, so the
    // message names that resource and the later IDs are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
