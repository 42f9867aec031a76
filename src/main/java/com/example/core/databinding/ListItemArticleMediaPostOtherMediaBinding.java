/*
 * Binds list_item_article_media_post_other_media, a LinearLayout root with a TextView and an
 * ImageView exposed as final fields. bind checks both children in a fixed order and builds the
 * holder only when both are found. The first absent child ends the search, and its resource name
 * goes into the thrown NullPointerException. Both inflate overloads create the root and hand it to
 * bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.core.R;

public final class ListItemArticleMediaPostOtherMediaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fileTypeMediaHealthResTxt;

  @NonNull
  public final ImageView fileTypwListItemArticleMediaPostImg;

  private ListItemArticleMediaPostOtherMediaBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fileTypeMediaHealthResTxt,
      @NonNull ImageView fileTypwListItemArticleMediaPostImg) {
    this.rootView = rootView;
    this.fileTypeMediaHealthResTxt = fileTypeMediaHealthResTxt;
    this.fileTypwListItemArticleMediaPostImg = fileTypwListItemArticleMediaPostImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemArticleMediaPostOtherMediaBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemArticleMediaPostOtherMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_article_media_post_other_media, parent, false);
    if (attachToParent) {
      // When attachToParent is true a parent is required, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemArticleMediaPostOtherMediaBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump straight to the error path with id still set
    // to the id being sought. For example, if the TextView is found but the ImageView is not, the
    // message names file_typw_list_item_article_media_post_img.
    missingId: {
      id = R.id.file_type__media_health_res_txt;
      TextView fileTypeMediaHealthResTxt = ViewBindings.findChildViewById(rootView, id);
      if (fileTypeMediaHealthResTxt == null) {
        break missingId;
      }

      id = R.id.file_typw_list_item_article_media_post_img;
      ImageView fileTypwListItemArticleMediaPostImg = ViewBindings.findChildViewById(rootView, id);
      if (fileTypwListItemArticleMediaPostImg == null) {
        break missingId;
      }

      return new ListItemArticleMediaPostOtherMediaBinding((LinearLayout) rootView, fileTypeMediaHealthResTxt, fileTypwListItemArticleMediaPostImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout that lacks a required view fail at bind time rather than at a
    // later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
