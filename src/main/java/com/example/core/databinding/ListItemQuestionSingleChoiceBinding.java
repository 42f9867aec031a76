/*
 * Wraps the list_item_question_single_choice layout, a ConstraintLayout root with an included
 * media-pager section and a RadioButton. inflate builds the tree and calls bind. bind resolves the
 * include first and turns it into a nested LayoutMediaPagerBinding before it looks up the radio
 * button. Any missing child ends with a NullPointerException naming it.
 */
package com.example.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.core.R;

public final class ListItemQuestionSingleChoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutMediaPagerBinding include;

  @NonNull
  public final RadioButton singleSelRb;

  private ListItemQuestionSingleChoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutMediaPagerBinding include, @NonNull RadioButton singleSelRb) {
    this.rootView = rootView;
    this.include = include;
    this.singleSelRb = singleSelRb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemQuestionSingleChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemQuestionSingleChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching while parent still supplies layout parameters; a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_question_single_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemQuestionSingleChoiceBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    // Unlike the multiple-selection item, the include is resolved before the button, so if both
    // are missing the reported ID is include.
    missingId: {
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Nested binding is created right away, before single_sel_rb is checked, and only this
      // binding is passed on to the constructor.
      LayoutMediaPagerBinding binding_include = LayoutMediaPagerBinding.bind(include);

      id = R.id.single_sel_rb;
      RadioButton singleSelRb = ViewBindings.findChildViewById(rootView, id);
      if (singleSelRb == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so any other root type throws ClassCastException.
      return new ListItemQuestionSingleChoiceBinding((ConstraintLayout) rootView, binding_include,
          singleSelRb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
