/*
 * Binds list_item_article_post_other_articles, a ConstraintLayout with one ImageView and two
 * TextViews, to final fields. Inflation goes through the three-argument inflate, which ends in
 * bind. bind can also be called on a root inflated elsewhere, provided it has the same children
 * and a ConstraintLayout root. A missing child aborts with a NullPointerException that names it.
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

public final class ListItemArticlePostOtherArticlesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView otherArticleBannerListItemArticlePostImg;

  @NonNull
  public final TextView otherArticleTitleListItemArticlePostTxt;

  /**
   * textView117 is required like the other two children, and bind throws if it is absent.
   */
  @NonNull
  public final TextView textView117;

  private ListItemArticlePostOtherArticlesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView otherArticleBannerListItemArticlePostImg,
      @NonNull TextView otherArticleTitleListItemArticlePostTxt, @NonNull TextView textView117) {
    this.rootView = rootView;
    this.otherArticleBannerListItemArticlePostImg = otherArticleBannerListItemArticlePostImg;
    this.otherArticleTitleListItemArticlePostTxt = otherArticleTitleListItemArticlePostTxt;
    this.textView117 = textView117;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemArticlePostOtherArticlesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must place getRoot() in a view
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemArticlePostOtherArticlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_article_post_other_articles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemArticlePostOtherArticlesBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so the error path after the block can report which view
    // was missing. For example, when the banner ImageView is found but
    // other_article_title_list_item_article_post_txt is not, the search ends there and textView117
    // is never looked up.
    missingId: {
      id = R.id.other_article_banner_list_item_article_post_img;
      ImageView otherArticleBannerListItemArticlePostImg = ViewBindings.findChildViewById(rootView, id);
      if (otherArticleBannerListItemArticlePostImg == null) {
        break missingId;
      }

      id = R.id.other_article_title_list_item_article_post_txt;
      TextView otherArticleTitleListItemArticlePostTxt = ViewBindings.findChildViewById(rootView, id);
      if (otherArticleTitleListItemArticlePostTxt == null) {
        break missingId;
      }

      id = R.id.textView117;
      TextView textView117 = ViewBindings.findChildViewById(rootView, id);
      if (textView117 == null) {
        break missingId;
      }

      // Fields are passed in declaration order, and the cast assumes the inflated root is a
      // ConstraintLayout.
      return new ListItemArticlePostOtherArticlesBinding((ConstraintLayout) rootView, otherArticleBannerListItemArticlePostImg, otherArticleTitleListItemArticlePostTxt, textView117);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
