/*
 * Holds direct references to the ten views of the article-comment list item, so callers can fill
 * them in without searching by ID each time. inflate builds the view tree from
 * R.layout.list_item_health_resource_article_comment, optionally adds it to a parent, and passes
 * the root to bind. bind finds every child view and returns an instance only when all of them are
 * present. All fields are final and set once, so a binding never changes after bind returns.
 */
package com.example.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.core.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ListItemHealthResourceArticleCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView articleCommentContentTxt;

  @NonNull
  public final ShapeableImageView articleCommentUserImg;

  @NonNull
  public final TextView articleCommentUserNameTxt;

  @NonNull
  public final TextView commentNumberCommentsTxt;

  @NonNull
  public final TextView commentNumberLikesTxt;

  @NonNull
  public final View divider30;

  @NonNull
  public final ShapeableImageView likeCommentImg;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ShapeableImageView nCommentCommentImg;

  @NonNull
  public final TextView tvCommentCreatedAt;

  private ListItemHealthResourceArticleCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView articleCommentContentTxt, @NonNull ShapeableImageView articleCommentUserImg,
      @NonNull TextView articleCommentUserNameTxt, @NonNull TextView commentNumberCommentsTxt,
      @NonNull TextView commentNumberLikesTxt, @NonNull View divider30,
      @NonNull ShapeableImageView likeCommentImg, @NonNull LinearLayout linearLayout,
      @NonNull ShapeableImageView nCommentCommentImg, @NonNull TextView tvCommentCreatedAt) {
    this.rootView = rootView;
    this.articleCommentContentTxt = articleCommentContentTxt;
    this.articleCommentUserImg = articleCommentUserImg;
    this.articleCommentUserNameTxt = articleCommentUserNameTxt;
    this.commentNumberCommentsTxt = commentNumberCommentsTxt;
    this.commentNumberLikesTxt = commentNumberLikesTxt;
    this.divider30 = divider30;
    this.likeCommentImg = likeCommentImg;
    this.linearLayout = linearLayout;
    this.nCommentCommentImg = nCommentCommentImg;
    this.tvCommentCreatedAt = tvCommentCreatedAt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemHealthResourceArticleCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a root that has no parent and takes no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemHealthResourceArticleCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the item's own root rather than
    // the parent. The parent is still passed so that the root's layout parameters are resolved
    // against it. Attaching is done by hand below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_health_resource_article_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemHealthResourceArticleCommentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block, skips the return, and falls through to the throw
    // with id still set to the ID that failed. Lookups run in the listed order, so only the first
    // missing view is reported: if like_comment_img and tvCommentCreatedAt were both absent, the
    // message names like_comment_img.
    missingId: {
      id = R.id.article_comment_content_txt;
      TextView articleCommentContentTxt = ViewBindings.findChildViewById(rootView, id);
      if (articleCommentContentTxt == null) {
        break missingId;
      }

      id = R.id.article_comment_user_img;
      ShapeableImageView articleCommentUserImg = ViewBindings.findChildViewById(rootView, id);
      if (articleCommentUserImg == null) {
        break missingId;
      }

      id = R.id.article_comment_user_name_txt;
      TextView articleCommentUserNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (articleCommentUserNameTxt == null) {
        break missingId;
      }

      id = R.id.comment_number_comments_txt;
      TextView commentNumberCommentsTxt = ViewBindings.findChildViewById(rootView, id);
      if (commentNumberCommentsTxt == null) {
        break missingId;
      }

      id = R.id.comment_number_likes_txt;
      TextView commentNumberLikesTxt = ViewBindings.findChildViewById(rootView, id);
      if (commentNumberLikesTxt == null) {
        break missingId;
      }

      id = R.id.divider30;
      View divider30 = ViewBindings.findChildViewById(rootView, id);
      if (divider30 == null) {
        break missingId;
      }

      id = R.id.like_comment_img;
      ShapeableImageView likeCommentImg = ViewBindings.findChildViewById(rootView, id);
      if (likeCommentImg == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.n_comment_comment_img;
      ShapeableImageView nCommentCommentImg = ViewBindings.findChildViewById(rootView, id);
      if (nCommentCommentImg == null) {
        break missingId;
      }

      id = R.id.tvCommentCreatedAt;
      TextView tvCommentCreatedAt = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCreatedAt == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast assumes the layout root is a
      // ConstraintLayout; any other root type fails here with ClassCastException.
      return new ListItemHealthResourceArticleCommentBinding((ConstraintLayout) rootView,
          articleCommentContentTxt, articleCommentUserImg, articleCommentUserNameTxt,
          commentNumberCommentsTxt, commentNumberLikesTxt, divider30, likeCommentImg, linearLayout,
          nCommentCommentImg, tvCommentCreatedAt);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the error names
    // the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
