/*
 * Binds the list_item_form_participation layout: a ConstraintLayout root with two TextViews, an
 * ImageView and a plain View. An instance comes from inflate, which creates the tree from the
 * layout and may add it to a parent, or from bind on a root that is already inflated. bind checks
 * the four IDs in declaration order and returns a binding only when all of them exist.
 */
package com.example.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.core.R;

public final class ListItemFormParticipationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView formPartQuestionDateTxt;

  @NonNull
  public final TextView formPartQuestionNumberTxt;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final View view13;

  /**
   * Private, so instances come only through bind, which has confirmed that every argument was
   * found.
   */
  private ListItemFormParticipationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView formPartQuestionDateTxt, @NonNull TextView formPartQuestionNumberTxt,
      @NonNull ImageView imageView5, @NonNull View view13) {
    this.rootView = rootView;
    this.formPartQuestionDateTxt = formPartQuestionDateTxt;
    this.formPartQuestionNumberTxt = formPartQuestionNumberTxt;
    this.imageView5 = imageView5;
    this.view13 = view13;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemFormParticipationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no layout parameters from a parent, and the root
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFormParticipationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_form_participation, parent, false);
    // Only this branch touches parent, so a null parent is accepted whenever attachToParent is
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemFormParticipationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.form_part_question_date_txt;
      TextView formPartQuestionDateTxt = ViewBindings.findChildViewById(rootView, id);
      if (formPartQuestionDateTxt == null) {
        break missingId;
      }

      id = R.id.form_part_question_number_txt;
      TextView formPartQuestionNumberTxt = ViewBindings.findChildViewById(rootView, id);
      if (formPartQuestionNumberTxt == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.view13;
      // view13 is the last required view. If only it is absent, the three lookups before it
      // succeed and the exception names view13.
      View view13 = ViewBindings.findChildViewById(rootView, id);
      if (view13 == null) {
        break missingId;
      }

      return new ListItemFormParticipationBinding((ConstraintLayout) rootView,
          formPartQuestionDateTxt, formPartQuestionNumberTxt, imageView5, view13);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
