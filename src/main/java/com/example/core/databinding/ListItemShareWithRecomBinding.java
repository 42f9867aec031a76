/*
 * Holds typed references to a list-item layout rooted in a LinearLayout with an image and a text
 * view. inflate builds the view tree from the layout and passes it to bind, which finds both
 * children by ID before constructing the holder. A missing child aborts with an exception naming
 * its resource ID.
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
import com.google.android.material.imageview.ShapeableImageView;

public final class ListItemShareWithRecomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView messageRoomListImg;

  @NonNull
  public final TextView textView89;

  private ListItemShareWithRecomBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView messageRoomListImg, @NonNull TextView textView89) {
    this.rootView = rootView;
    this.messageRoomListImg = messageRoomListImg;
    this.textView89 = textView89;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemShareWithRecomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemShareWithRecomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView below, so parent only lends layout parameters;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_share_with_recom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemShareWithRecomBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported.
    int id;
    // Each ID is stored in id before its lookup, so a break leaves the failing ID behind: if
    // textView89 is absent, id equals R.id.textView89 when control reaches the message below.
    missingId: {
      id = R.id.message_room_list_img;
      ShapeableImageView messageRoomListImg = ViewBindings.findChildViewById(rootView, id);
      if (messageRoomListImg == null) {
        break missingId;
      }

      id = R.id.textView89;
      TextView textView89 = ViewBindings.findChildViewById(rootView, id);
      if (textView89 == null) {
        break missingId;
      }

      // The root cast assumes the layout's top view is a LinearLayout.
      return new ListItemShareWithRecomBinding((LinearLayout) rootView, messageRoomListImg,
          textView89);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
