/*
 * Binds the new-comment bottom sheet layout: a FrameLayout root holding a comment EditText, a
 * ConstraintLayout, a send image and a ProgressBar. Callers reach the views through the public
 * fields after inflate or bind. inflate always ends in bind, which throws rather than returning a
 * partly filled binding.
 */
package com.example.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.core.R;

public final class BottomSheetNewCommentBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view to add to a window or container, while the other fields
   * point to views inside its tree.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText addCommentHealthResourceEt;

  @NonNull
  public final ConstraintLayout linearLayout14;

  @NonNull
  public final ImageView sendCommentImg;

  @NonNull
  public final ProgressBar sendSmtProgress;

  private BottomSheetNewCommentBinding(@NonNull FrameLayout rootView,
      @NonNull EditText addCommentHealthResourceEt, @NonNull ConstraintLayout linearLayout14,
      @NonNull ImageView sendCommentImg, @NonNull ProgressBar sendSmtProgress) {
    this.rootView = rootView;
    this.addCommentHealthResourceEt = addCommentHealthResourceEt;
    this.linearLayout14 = linearLayout14;
    this.sendCommentImg = sendCommentImg;
    this.sendSmtProgress = sendSmtProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetNewCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetNewCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so the inflater returns the layout
    // root itself. It is then added to parent by hand, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.bottom_sheet_new_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetNewCommentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.add_comment_health_resource_et;
      EditText addCommentHealthResourceEt = ViewBindings.findChildViewById(rootView, id);
      if (addCommentHealthResourceEt == null) {
        break missingId;
      }

      id = R.id.linearLayout14;
      ConstraintLayout linearLayout14 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout14 == null) {
        break missingId;
      }

      id = R.id.send_comment_img;
      ImageView sendCommentImg = ViewBindings.findChildViewById(rootView, id);
      if (sendCommentImg == null) {
        break missingId;
      }

      id = R.id.send_smt_progress;
      ProgressBar sendSmtProgress = ViewBindings.findChildViewById(rootView, id);
      if (sendSmtProgress == null) {
        break missingId;
      }

      // The four lookups run in declaration order, so when several views are absent the error
      // names the first of them: add_comment_health_resource_et before linearLayout14, and so on.
      return new BottomSheetNewCommentBinding((FrameLayout) rootView, addCommentHealthResourceEt,
          linearLayout14, sendCommentImg, sendSmtProgress);
    }
    // getResourceName turns the numeric id into its package-qualified resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
