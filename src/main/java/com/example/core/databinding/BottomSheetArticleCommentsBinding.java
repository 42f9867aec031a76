/*
 * Wraps the inflated comments bottom-sheet layout and exposes its eight required child views as
 * typed, non-null fields, so callers do not repeat lookups. An instance comes either from inflate,
 * which builds the tree from the layout resource and passes its root to bind, or from bind called
 * on a tree the caller already inflated. bind resolves every id before it calls the private
 * constructor, so a constructed object never holds a missing view. If a view is absent, bind
 * throws a NullPointerException that names the id instead.
 */
package com.example.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.core.R;

public final class BottomSheetArticleCommentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText addCommentHealthResourceEt;

  @NonNull
  public final RecyclerView commentActiclesRecyclerView;

  @NonNull
  public final ImageView commentBsClose;

  @NonNull
  public final TextView commentNumberCommentsTxt;

  @NonNull
  public final ImageView commentReplyBackBtImg;

  @NonNull
  public final ConstraintLayout linearLayout14;

  @NonNull
  public final ImageView sendCommentImg;

  @NonNull
  public final ProgressBar sendSmtProgress;

  /**
   * Private, so only bind can create instances, and it does so only after every argument has been
   * found non-null.
   */
  private BottomSheetArticleCommentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText addCommentHealthResourceEt,
      @NonNull RecyclerView commentActiclesRecyclerView, @NonNull ImageView commentBsClose,
      @NonNull TextView commentNumberCommentsTxt, @NonNull ImageView commentReplyBackBtImg,
      @NonNull ConstraintLayout linearLayout14, @NonNull ImageView sendCommentImg,
      @NonNull ProgressBar sendSmtProgress) {
    this.rootView = rootView;
    this.addCommentHealthResourceEt = addCommentHealthResourceEt;
    this.commentActiclesRecyclerView = commentActiclesRecyclerView;
    this.commentBsClose = commentBsClose;
    this.commentNumberCommentsTxt = commentNumberCommentsTxt;
    this.commentReplyBackBtImg = commentReplyBackBtImg;
    this.linearLayout14 = linearLayout14;
    this.sendCommentImg = sendCommentImg;
    this.sendSmtProgress = sendSmtProgress;
  }

  /**
   * The return type narrows ViewBinding's View to ConstraintLayout, so callers can use
   * root-specific methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetArticleCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the root gets no parent-derived layout params
    // and stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetArticleCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while still returning the layout's own root rather than parent, which is the view bind
    // needs. Attaching happens separately below.
    View root = inflater.inflate(R.layout.bottom_sheet_article_comments, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetArticleCommentsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each lookup assigns id before searching, so a break out of this labeled block leaves id
    // naming the view that was not found. Lookups run in field order and stop at the first miss.
    missingId: {
      id = R.id.add_comment_health_resource_et;
      EditText addCommentHealthResourceEt = ViewBindings.findChildViewById(rootView, id);
      if (addCommentHealthResourceEt == null) {
        break missingId;
      }

      id = R.id.comment_acticles_recycler_view;
      RecyclerView commentActiclesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (commentActiclesRecyclerView == null) {
        break missingId;
      }

      id = R.id.comment_bs_close;
      ImageView commentBsClose = ViewBindings.findChildViewById(rootView, id);
      if (commentBsClose == null) {
        break missingId;
      }

      id = R.id.comment_number_comments_txt;
      TextView commentNumberCommentsTxt = ViewBindings.findChildViewById(rootView, id);
      if (commentNumberCommentsTxt == null) {
        break missingId;
      }

      id = R.id.comment_reply_back_bt_img;
      ImageView commentReplyBackBtImg = ViewBindings.findChildViewById(rootView, id);
      if (commentReplyBackBtImg == null) {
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

      // The cast assumes the layout root is a ConstraintLayout; a tree rooted in another type
      // fails here with ClassCastException.
      return new BottomSheetArticleCommentsBinding((ConstraintLayout) rootView,
          addCommentHealthResourceEt, commentActiclesRecyclerView, commentBsClose,
          commentNumberCommentsTxt, commentReplyBackBtImg, linearLayout14, sendCommentImg,
          sendSmtProgress);
    }
    // Reached only through a break. Example: if comment_bs_close is absent, the first two lookups
    // succeed, id holds R.id.comment_bs_close, and getResourceName returns the
    // package:id/comment_bs_close form quoted in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
