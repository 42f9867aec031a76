/*
 * Binds the list_item_form_answer_option layout: a ConstraintLayout root with a FrameLayout, a
 * TextView and an included sub-layout, exposed as a LayoutMediaPagerBinding instead of a raw view.
 * bind finds each part by ID in order. For the included part, it first confirms the view exists
 * and then hands it to LayoutMediaPagerBinding.bind. The resulting option binding therefore
 * carries a ready binding for that sub-layout.
 */
package com.example.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.core.R;

public final class ListItemFormAnswerOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Built by passing the view found under part_option_media_pager_layout to
   * LayoutMediaPagerBinding.bind.
   */
  @NonNull
  public final LayoutMediaPagerBinding partOptionMediaPagerLayout;

  @NonNull
  public final TextView partQuestionOptionTxt;

  private ListItemFormAnswerOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayout,
      @NonNull LayoutMediaPagerBinding partOptionMediaPagerLayout,
      @NonNull TextView partQuestionOptionTxt) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.partOptionMediaPagerLayout = partOptionMediaPagerLayout;
    this.partQuestionOptionTxt = partQuestionOptionTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemFormAnswerOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFormAnswerOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_form_answer_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemFormAnswerOptionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.part_option_media_pager_layout;
      // Looked up as a plain View because only its presence is checked here; typing its children
      // is left to the nested bind.
      View partOptionMediaPagerLayout = ViewBindings.findChildViewById(rootView, id);
      if (partOptionMediaPagerLayout == null) {
        break missingId;
      }
      // Runs before part_question_option_txt is looked up, so whatever the nested bind does on a
      // malformed sub-layout happens before that later check.
      LayoutMediaPagerBinding binding_partOptionMediaPagerLayout = LayoutMediaPagerBinding.bind(partOptionMediaPagerLayout);

      id = R.id.part_question_option_txt;
      TextView partQuestionOptionTxt = ViewBindings.findChildViewById(rootView, id);
      if (partQuestionOptionTxt == null) {
        break missingId;
      }

      return new ListItemFormAnswerOptionBinding((ConstraintLayout) rootView, frameLayout,
          binding_partOptionMediaPagerLayout, partQuestionOptionTxt);
    }
    // id here is always one of the three IDs set in this method, never an ID from inside the
    // nested binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
