/*
 * Binds list_item_article_post_heading, a ConstraintLayout holding four TextViews, into a holder
 * whose fields mirror those children. Either inflate overload inflates the layout without
 * attaching it, adds it to the parent if asked, then calls bind. bind resolves the four ids in
 * order and stops at the first one it cannot find, throwing with that id's resource name, so the
 * holder is never built half filled.
 */
package com.example.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.core.R;

public final class ListItemArticlePostHeadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All four fields are final and non-null once bind returns, so callers need no null checks on
   * them.
   */
  @NonNull
  public final TextView articlePostViews;

  @NonNull
  public final TextView authorArticlePostTxt;

  @NonNull
  public final TextView titleArticlePost;

  @NonNull
  public final TextView updatedArticlePostTxt;

  private ListItemArticlePostHeadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView articlePostViews, @NonNull TextView authorArticlePostTxt,
      @NonNull TextView titleArticlePost, @NonNull TextView updatedArticlePostTxt) {
    this.rootView = rootView;
    this.articlePostViews = articlePostViews;
    this.authorArticlePostTxt = authorArticlePostTxt;
    this.titleArticlePost = titleArticlePost;
    this.updatedArticlePostTxt = updatedArticlePostTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemArticlePostHeadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemArticlePostHeadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true, because attachment is done separately with
    // addView. This way the inflated layout root, not the parent, is what inflate returns and what
    // bind receives.
    View root = inflater.inflate(R.layout.list_item_article_post_heading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemArticlePostHeadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.article_post_views;
      TextView articlePostViews = ViewBindings.findChildViewById(rootView, id);
      if (articlePostViews == null) {
        break missingId;
      }

      id = R.id.author_article_post_txt;
      TextView authorArticlePostTxt = ViewBindings.findChildViewById(rootView, id);
      if (authorArticlePostTxt == null) {
        break missingId;
      }

      // The lookups do not depend on each other, and the order only decides which id is reported
      // when several are absent. For example, with both title_article_post and
      // updated_article_post_txt missing, the message names title_article_post.
      id = R.id.title_article_post;
      TextView titleArticlePost = ViewBindings.findChildViewById(rootView, id);
      if (titleArticlePost == null) {
        break missingId;
      }

      id = R.id.updated_article_post_txt;
      TextView updatedArticlePostTxt = ViewBindings.findChildViewById(rootView, id);
      if (updatedArticlePostTxt == null) {
        break missingId;
      }

      return new ListItemArticlePostHeadingBinding((ConstraintLayout) rootView, articlePostViews, authorArticlePostTxt, titleArticlePost, updatedArticlePostTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
