/*
 * Wraps the list_item_question_multiple_selection layout, a ConstraintLayout root with a CheckBox
 * and an included media-pager section. inflate builds the tree and calls bind. bind finds the
 * checkbox, then the include, and converts the include's subtree into a nested
 * LayoutMediaPagerBinding. A missing child stops binding with a NullPointerException naming it.
 */
package com.example.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.core.R;

public final class ListItemQuestionMultipleSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBox3;

  /**
   * Stores the nested LayoutMediaPagerBinding built from the included layout, not the include's
   * raw view.
   */
  @NonNull
  public final LayoutMediaPagerBinding include;

  private ListItemQuestionMultipleSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkBox3, @NonNull LayoutMediaPagerBinding include) {
    this.rootView = rootView;
    this.checkBox3 = checkBox3;
    this.include = include;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemQuestionMultipleSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemQuestionMultipleSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching still applies parent's layout parameters; attaching is done
    // below and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_question_multiple_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemQuestionMultipleSelectionBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.checkBox3;
      CheckBox checkBox3 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox3 == null) {
        break missingId;
      }

      // The checkbox is checked first, so if both views are absent the error names checkBox3, not
      // include.
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The included view is bound only after it is found, and the resulting nested binding
      // replaces the raw view in the constructor call.
      LayoutMediaPagerBinding binding_include = LayoutMediaPagerBinding.bind(include);

      // The cast requires a ConstraintLayout root, otherwise ClassCastException is thrown.
      return new ListItemQuestionMultipleSelectionBinding((ConstraintLayout) rootView, checkBox3,
          binding_include);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
