/*
 * Binds list_item_article_post_comment_like, a ConstraintLayout row, into eight typed fields: two
 * LinearLayouts, two ImageViews, two TextViews and two plain Views. bind looks up each id in the
 * order the fields are declared and returns a holder only once all eight are found. The first miss
 * skips the remaining lookups and throws with that id's resource name. The inflate overloads
 * differ only in whether a parent is given and whether the root is added to it.
 */
package com.example.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.core.R;

public final class ListItemArticlePostCommentLikeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout articlePostCommentLl;

  @NonNull
  public final ImageView articlePostLikeImg;

  @NonNull
  public final LinearLayout articlePostLikeLl;

  @NonNull
  public final TextView articlePostNumberCommentTxt;

  @NonNull
  public final TextView articlePostNumberLikesTxt;

  @NonNull
  public final ImageView imageView74;

  /**
   * view36 and view37 are typed only as View, so any widget class carrying these ids satisfies
   * bind.
   */
  @NonNull
  public final View view36;

  @NonNull
  public final View view37;

  private ListItemArticlePostCommentLikeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout articlePostCommentLl, @NonNull ImageView articlePostLikeImg,
      @NonNull LinearLayout articlePostLikeLl, @NonNull TextView articlePostNumberCommentTxt,
      @NonNull TextView articlePostNumberLikesTxt, @NonNull ImageView imageView74,
      @NonNull View view36, @NonNull View view37) {
    this.rootView = rootView;
    this.articlePostCommentLl = articlePostCommentLl;
    this.articlePostLikeImg = articlePostLikeImg;
    this.articlePostLikeLl = articlePostLikeLl;
    this.articlePostNumberCommentTxt = articlePostNumberCommentTxt;
    this.articlePostNumberLikesTxt = articlePostNumberLikesTxt;
    this.imageView74 = imageView74;
    this.view36 = view36;
    this.view37 = view37;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemArticlePostCommentLikeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and no attachment, so no
    // parent is available to turn the root's layout attributes into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemArticlePostCommentLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_article_post_comment_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemArticlePostCommentLikeBinding bind(@NonNull View rootView) {
    int id;
    // Each step below overwrites id before its lookup, so after a break id names exactly the view
    // that was absent. For example, if the first five lookups succeed and imageView74 is null, the
    // view36 and view37 lookups never run and the message names imageView74.
    missingId: {
      id = R.id.article_post_comment_ll;
      LinearLayout articlePostCommentLl = ViewBindings.findChildViewById(rootView, id);
      if (articlePostCommentLl == null) {
        break missingId;
      }

      id = R.id.article_post_like_img;
      ImageView articlePostLikeImg = ViewBindings.findChildViewById(rootView, id);
      if (articlePostLikeImg == null) {
        break missingId;
      }

      id = R.id.article_post_like_ll;
      LinearLayout articlePostLikeLl = ViewBindings.findChildViewById(rootView, id);
      if (articlePostLikeLl == null) {
        break missingId;
      }

      id = R.id.article_post_number_comment_txt;
      TextView articlePostNumberCommentTxt = ViewBindings.findChildViewById(rootView, id);
      if (articlePostNumberCommentTxt == null) {
        break missingId;
      }

      id = R.id.article_post_number_likes_txt;
      TextView articlePostNumberLikesTxt = ViewBindings.findChildViewById(rootView, id);
      if (articlePostNumberLikesTxt == null) {
        break missingId;
      }

      id = R.id.imageView74;
      ImageView imageView74 = ViewBindings.findChildViewById(rootView, id);
      if (imageView74 == null) {
        break missingId;
      }

      id = R.id.view36;
      View view36 = ViewBindings.findChildViewById(rootView, id);
      if (view36 == null) {
        break missingId;
      }

      id = R.id.view37;
      View view37 = ViewBindings.findChildViewById(rootView, id);
      if (view37 == null) {
        break missingId;
      }

      // All eight lookups have succeeded at this point. The cast still requires the root to be a
      // ConstraintLayout, or a ClassCastException is thrown even though every child exists.
      return new ListItemArticlePostCommentLikeBinding((ConstraintLayout) rootView, articlePostCommentLl, articlePostLikeImg, articlePostLikeLl, articlePostNumberCommentTxt, articlePostNumberLikesTxt, imageView74, view36, view37);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the missing id, in the package:type/entry form
    // that Resources.getResourceName returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
