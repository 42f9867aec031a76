/*
 * Binds list_item_article_post_content, a LinearLayout root with one TextView, and exposes that
 * TextView as a final field. The inflate overloads create the root and pass it to bind, which
 * either returns the holder or throws a NullPointerException that names the absent id.
 */
package com.example.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.core.R;

public final class ListItemArticlePostContentBinding implements ViewBinding {
  /**
   * Returned by getRoot, and declared as LinearLayout because bind casts the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentListItemArticleTxt;

  private ListItemArticlePostContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentListItemArticleTxt) {
    this.rootView = rootView;
    this.contentListItemArticleTxt = contentListItemArticleTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemArticlePostContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemArticlePostContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; it receives the view at the next step, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_article_post_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemArticlePostContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content_list_item_article_txt;
      TextView contentListItemArticleTxt = ViewBindings.findChildViewById(rootView, id);
      if (contentListItemArticleTxt == null) {
        break missingId;
      }

      // Reached only after the TextView was found, so the holder is never built with a null field.
      return new ListItemArticlePostContentBinding((LinearLayout) rootView, contentListItemArticleTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
