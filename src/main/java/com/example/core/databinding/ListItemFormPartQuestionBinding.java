/*
 * Binds the list_item_form_part_question layout: a ConstraintLayout root with two TextViews, a
 * FrameLayout, a RecyclerView, a plain View and an included sub-layout wrapped in a
 * LayoutMediaPagerBinding. The inflate overloads produce the view tree and defer to bind. bind
 * walks six IDs in a fixed order and turns the included one into its own binding as soon as it is
 * found. It throws with the resource name of the first ID that has no matching descendant.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.core.R;

public final class ListItemFormPartQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView formPartQuestionTxt;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LayoutMediaPagerBinding partQuestionMediaPagerLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final View view5;

  private ListItemFormPartQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView formPartQuestionTxt, @NonNull FrameLayout frameLayout,
      @NonNull LayoutMediaPagerBinding partQuestionMediaPagerLayout,
      @NonNull RecyclerView recyclerView, @NonNull TextView textView20, @NonNull View view5) {
    this.rootView = rootView;
    this.formPartQuestionTxt = formPartQuestionTxt;
    this.frameLayout = frameLayout;
    this.partQuestionMediaPagerLayout = partQuestionMediaPagerLayout;
    this.recyclerView = recyclerView;
    this.textView20 = textView20;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemFormPartQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFormPartQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the inflater returns the item's own ConstraintLayout
    // rather than parent. Setting attachToParent to true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.list_item_form_part_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemFormPartQuestionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.form_part_question_txt;
      TextView formPartQuestionTxt = ViewBindings.findChildViewById(rootView, id);
      if (formPartQuestionTxt == null) {
        break missingId;
      }

      // frameLayout uses the same ID name as a field in the answer-option binding. Each lookup is
      // scoped to this rootView's descendants, so the two do not clash.
      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.part_question_media_pager_layout;
      // Only presence is tested here; on success, the view is bound as a sub-layout on the next
      // line before recyclerView is checked.
      View partQuestionMediaPagerLayout = ViewBindings.findChildViewById(rootView, id);
      if (partQuestionMediaPagerLayout == null) {
        break missingId;
      }
      LayoutMediaPagerBinding binding_partQuestionMediaPagerLayout = LayoutMediaPagerBinding.bind(partQuestionMediaPagerLayout);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.view5;
      // view5 is typed as a plain View, so a view of any class carrying that ID passes the lookup.
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      // The constructor arguments follow the field declaration order, with the nested binding in
      // place of the raw included view.
      return new ListItemFormPartQuestionBinding((ConstraintLayout) rootView, formPartQuestionTxt,
          frameLayout, binding_partQuestionMediaPagerLayout, recyclerView, textView20, view5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
