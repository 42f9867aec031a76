/*
 * View-binding holder for layout_string_number_question_response that keeps its root
 * ConstraintLayout, an EditText, a TextInputLayout and a nested LayoutMediaPagerBinding for the
 * included layout. inflate builds the tree and passes its root to bind. bind resolves the children
 * in order, builds the nested binding from the include view, and throws NullPointerException with
 * the resource name of the first id it cannot find.
 */
package com.example.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.core.R;
import com.google.android.material.textfield.TextInputLayout;

public final class LayoutStringNumberQuestionResponseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText checkBox3;

  /**
   * Nested binding created by LayoutMediaPagerBinding.bind on the child view whose id is include.
   */
  @NonNull
  public final LayoutMediaPagerBinding include;

  @NonNull
  public final TextInputLayout questionAnswerStringNumber;

  private LayoutStringNumberQuestionResponseBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText checkBox3, @NonNull LayoutMediaPagerBinding include,
      @NonNull TextInputLayout questionAnswerStringNumber) {
    this.rootView = rootView;
    this.checkBox3 = checkBox3;
    this.include = include;
    this.questionAnswerStringNumber = questionAnswerStringNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStringNumberQuestionResponseBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStringNumberQuestionResponseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_string_number_question_response, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStringNumberQuestionResponseBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      id = R.id.checkBox3;
      EditText checkBox3 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox3 == null) {
        break missingId;
      }

      id = R.id.include;
      // The include is fetched as a plain View; its typed wrapper comes from the nested bind on
      // the next line.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // This runs before question_answer_string_number is checked, so any exception from the
      // nested bind propagates first, ahead of a missing-view error for that later id.
      LayoutMediaPagerBinding binding_include = LayoutMediaPagerBinding.bind(include);

      id = R.id.question_answer_string_number;
      TextInputLayout questionAnswerStringNumber = ViewBindings.findChildViewById(rootView, id);
      if (questionAnswerStringNumber == null) {
        break missingId;
      }

      return new LayoutStringNumberQuestionResponseBinding((ConstraintLayout) rootView, checkBox3,
          binding_include, questionAnswerStringNumber);
    }
    // Turns the numeric id into its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
