/*
 * Binds the list_item_article_media_post_image layout, a FrameLayout root holding one ImageView,
 * so callers use a typed field instead of findViewById. Either inflate overload produces a root
 * view, and bind checks the single required child and returns the holder.
 */
package com.example.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.core.R;

public final class ListItemArticleMediaPostImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView listItemArticleMediaPostImg;

  private ListItemArticleMediaPostImageBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView listItemArticleMediaPostImg) {
    this.rootView = rootView;
    this.listItemArticleMediaPostImg = listItemArticleMediaPostImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemArticleMediaPostImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemArticleMediaPostImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_article_media_post_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemArticleMediaPostImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.list_item_article_media_post_img;
      // The lookup result is typed by the assignment, so a view with this id that is not an
      // ImageView fails here with a ClassCastException rather than a null.
      ImageView listItemArticleMediaPostImg = ViewBindings.findChildViewById(rootView, id);
      if (listItemArticleMediaPostImg == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout.
      return new ListItemArticleMediaPostImageBinding((FrameLayout) rootView, listItemArticleMediaPostImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
