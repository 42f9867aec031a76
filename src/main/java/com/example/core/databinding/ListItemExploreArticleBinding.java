/*
 * Binds an article list item: a ConstraintLayout root with nine required children of mixed types:
 * four TextViews, a plain View, a ProgressBar, a FrameLayout, an ImageView and a LinearLayout.
 * inflate loads list_item_explore_article and passes its root to bind. bind resolves the children
 * one by one in field order and builds the binding only when all nine are found. The fields are
 * public and final, so callers read and change the views directly but cannot replace them.
 */
package com.example.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.core.R;

public final class ListItemExploreArticleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView articleDetailExploreArticleListTxt;

  @NonNull
  public final TextView articleListLikesTxt;

  /**
   * Typed as plain View, so any view class with this ID satisfies the lookup.
   */
  @NonNull
  public final View divider15;

  @NonNull
  public final ProgressBar exploreArticleListImgItem;

  @NonNull
  public final FrameLayout frameLayout3;

  @NonNull
  public final ImageView imageExploreArcticleListImg;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final TextView titleExploreArticleListTxt;

  @NonNull
  public final TextView tvHeaderViews;

  /**
   * Private; only bind calls it, after checking that each argument is non-null.
   */
  private ListItemExploreArticleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView articleDetailExploreArticleListTxt,
      @NonNull TextView articleListLikesTxt, @NonNull View divider15,
      @NonNull ProgressBar exploreArticleListImgItem, @NonNull FrameLayout frameLayout3,
      @NonNull ImageView imageExploreArcticleListImg, @NonNull LinearLayout linearLayout5,
      @NonNull TextView titleExploreArticleListTxt, @NonNull TextView tvHeaderViews) {
    this.rootView = rootView;
    this.articleDetailExploreArticleListTxt = articleDetailExploreArticleListTxt;
    this.articleListLikesTxt = articleListLikesTxt;
    this.divider15 = divider15;
    this.exploreArticleListImgItem = exploreArticleListImgItem;
    this.frameLayout3 = frameLayout3;
    this.imageExploreArcticleListImg = imageExploreArcticleListImg;
    this.linearLayout5 = linearLayout5;
    this.titleExploreArticleListTxt = titleExploreArticleListTxt;
    this.tvHeaderViews = tvHeaderViews;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemExploreArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemExploreArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false makes LayoutInflater return the layout's own root rather than the
    // parent, which bind needs; attaching happens below.
    View root = inflater.inflate(R.layout.list_item_explore_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemExploreArticleBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing ID is reported.
    int id;
    // Nine lookups run in field order, and each failure breaks out with id naming that child. A
    // layout missing both divider15 and tvHeaderViews reports divider15, the earlier one.
    missingId: {
      id = R.id.article_detail_explore_article_list_txt;
      TextView articleDetailExploreArticleListTxt = ViewBindings.findChildViewById(rootView, id);
      if (articleDetailExploreArticleListTxt == null) {
        break missingId;
      }

      id = R.id.article_list_likes_txt;
      TextView articleListLikesTxt = ViewBindings.findChildViewById(rootView, id);
      if (articleListLikesTxt == null) {
        break missingId;
      }

      id = R.id.divider15;
      View divider15 = ViewBindings.findChildViewById(rootView, id);
      if (divider15 == null) {
        break missingId;
      }

      id = R.id.explore_article_list_img_item;
      // If the view under this ID is not a ProgressBar, this typed assignment throws
      // ClassCastException rather than reporting a missing ID.
      ProgressBar exploreArticleListImgItem = ViewBindings.findChildViewById(rootView, id);
      if (exploreArticleListImgItem == null) {
        break missingId;
      }

      id = R.id.frameLayout3;
      FrameLayout frameLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout3 == null) {
        break missingId;
      }

      id = R.id.image_explore_arcticle_list_img;
      ImageView imageExploreArcticleListImg = ViewBindings.findChildViewById(rootView, id);
      if (imageExploreArcticleListImg == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.title_explore_article_list_txt;
      TextView titleExploreArticleListTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleExploreArticleListTxt == null) {
        break missingId;
      }

      id = R.id.tvHeaderViews;
      TextView tvHeaderViews = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderViews == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the root cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new ListItemExploreArticleBinding((ConstraintLayout) rootView,
          articleDetailExploreArticleListTxt, articleListLikesTxt, divider15,
          exploreArticleListImgItem, frameLayout3, imageExploreArcticleListImg, linearLayout5,
          titleExploreArticleListTxt, tvHeaderViews);
    }
    // The name comes back in package:id/name form, for instance ending in id/tvHeaderViews when
    // that last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
