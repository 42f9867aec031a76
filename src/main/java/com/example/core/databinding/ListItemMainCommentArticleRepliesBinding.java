/*
 * Holds typed references to eleven id'd views of the list_item_main_comment_article_replies
 * layout, plus its ConstraintLayout root, so callers reach them without their own findViewById
 * calls. Both inflate overloads end in bind, which looks up each view by id once and hands the
 * results to the private constructor. An instance is only built through bind, after every lookup
 * has returned non-null, so every public field is set and non-null. If any required id is absent,
 * bind throws rather than returning a partial binding.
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
import com.google.android.material.imageview.ShapeableImageView;

public final class ListItemMainCommentArticleRepliesBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot; the view references below are public final, so callers
   * read them directly but cannot reassign them.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView articleCommentContentTxt;

  @NonNull
  public final ShapeableImageView articleCommentUserImg;

  @NonNull
  public final TextView articleCommentUserNameTxt;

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

  @NonNull
  public final View view36;

  @NonNull
  public final View view37;

  /**
   * Private, so bind is the only path to an instance and each argument has already been checked
   * for null.
   */
  private ListItemMainCommentArticleRepliesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView articleCommentContentTxt, @NonNull ShapeableImageView articleCommentUserImg,
      @NonNull TextView articleCommentUserNameTxt, @NonNull LinearLayout articlePostCommentLl,
      @NonNull ImageView articlePostLikeImg, @NonNull LinearLayout articlePostLikeLl,
      @NonNull TextView articlePostNumberCommentTxt, @NonNull TextView articlePostNumberLikesTxt,
      @NonNull ImageView imageView74, @NonNull View view36, @NonNull View view37) {
    this.rootView = rootView;
    this.articleCommentContentTxt = articleCommentContentTxt;
    this.articleCommentUserImg = articleCommentUserImg;
    this.articleCommentUserNameTxt = articleCommentUserNameTxt;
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
    // Returns the view bind received, already cast to ConstraintLayout; this is the view to place
    // in a hierarchy.
    return rootView;
  }

  @NonNull
  public static ListItemMainCommentArticleRepliesBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent's layout parameters are applied
    // to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMainCommentArticleRepliesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so inflate returns the layout's own root rather than the
    // parent; the parent only supplies layout parameters here, and attaching happens on the next
    // lines.
    View root = inflater.inflate(R.layout.list_item_main_comment_article_replies, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMainCommentArticleRepliesBinding bind(@NonNull View rootView) {
    // On the first missing view the lookup stops and id names that view.
    int id;
    // Labeled block: a failed lookup breaks out with id still holding the id that failed, and
    // reaching the return means all eleven lookups succeeded. Lookups run in this fixed order, so
    // if both article_post_like_img and view37 are missing, the exception names
    // article_post_like_img.
    missingId: {
      id = R.id.article_comment_content_txt;
      // The result type is inferred from the assignment target, so a view with this id but another
      // class fails here with ClassCastException rather than producing null.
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

      // Throws ClassCastException if rootView is not a ConstraintLayout, for example when bind is
      // handed the root of a different layout.
      return new ListItemMainCommentArticleRepliesBinding((ConstraintLayout) rootView,
          articleCommentContentTxt, articleCommentUserImg, articleCommentUserNameTxt,
          articlePostCommentLl, articlePostLikeImg, articlePostLikeLl, articlePostNumberCommentTxt,
          articlePostNumberLikesTxt, imageView74, view36, view37);
    }
    // Turns the numeric id into its resource name, of the form package:id/entry, so the message
    // names the view, for example com.example.core:id/view36.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get this unchecked exception instead of a null or partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
