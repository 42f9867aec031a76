/*
 * Wraps an inflated list_item_article_media_post_all_media layout so callers reach its FrameLayout
 * root and its one nested child binding through fields instead of repeated id lookups. Both
 * inflate overloads lead into bind. bind locates the child, wraps it with
 * LayoutMediaPagerBinding.bind and builds the holder, or throws a NullPointerException that names
 * the absent id.
 */
package com.example.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.core.R;

public final class ListItemArticleMediaPostAllMediaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds a nested binding rather than a raw view, because bind passes the found child to
   * LayoutMediaPagerBinding.bind before storing it.
   */
  @NonNull
  public final LayoutMediaPagerBinding listItemAllMediaRecycler;

  private ListItemArticleMediaPostAllMediaBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutMediaPagerBinding listItemAllMediaRecycler) {
    this.rootView = rootView;
    this.listItemAllMediaRecycler = listItemAllMediaRecycler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemArticleMediaPostAllMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemArticleMediaPostAllMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, while a non-null parent still
    // supplies layout params for the root; attachment happens below only when the caller asks for
    // it.
    View root = inflater.inflate(R.layout.list_item_article_media_post_all_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemArticleMediaPostAllMediaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.list_item_all_media_recycler;
      View listItemAllMediaRecycler = ViewBindings.findChildViewById(rootView, id);
      if (listItemAllMediaRecycler == null) {
        break missingId;
      }
      LayoutMediaPagerBinding binding_listItemAllMediaRecycler = LayoutMediaPagerBinding.bind(listItemAllMediaRecycler);

      return new ListItemArticleMediaPostAllMediaBinding((FrameLayout) rootView, binding_listItemAllMediaRecycler);
    }
    // Reached only when a lookup returned null, and id still holds the id that was being sought.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
