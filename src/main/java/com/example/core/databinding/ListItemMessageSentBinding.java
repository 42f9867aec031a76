/*
 * Wraps the list_item_message_sent layout: a ConstraintLayout root with a sender image, message
 * text, time text and an included media section. inflate builds the tree and hands it to bind,
 * which looks up each child by ID in a fixed order and stops at the first one missing. The media
 * section is exposed as a nested LayoutMessageMediaBinding built from the included subtree, not as
 * a raw view. Callers therefore reach its children through messageMediaGroupLl.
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
import com.google.android.material.imageview.ShapeableImageView;

public final class ListItemMessageSentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivSenderText;

  @NonNull
  public final TextView messageContentListMessages;

  /**
   * Holds the nested binding for the included media layout rather than the include's own root
   * view.
   */
  @NonNull
  public final LayoutMessageMediaBinding messageMediaGroupLl;

  @NonNull
  public final TextView messageTimeListMessages;

  private ListItemMessageSentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivSenderText, @NonNull TextView messageContentListMessages,
      @NonNull LayoutMessageMediaBinding messageMediaGroupLl,
      @NonNull TextView messageTimeListMessages) {
    this.rootView = rootView;
    this.ivSenderText = ivSenderText;
    this.messageContentListMessages = messageContentListMessages;
    this.messageMediaGroupLl = messageMediaGroupLl;
    this.messageTimeListMessages = messageTimeListMessages;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMessageSentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMessageSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent provide layout parameters without attaching;
    // attaching happens below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_message_sent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMessageSentBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    // Lookups run in the order sender image, message content, media group, then time text, so the
    // id left in place on a break names the first of these that is absent.
    missingId: {
      id = R.id.ivSenderText;
      ShapeableImageView ivSenderText = ViewBindings.findChildViewById(rootView, id);
      if (ivSenderText == null) {
        break missingId;
      }

      id = R.id.message_content_list_messages;
      TextView messageContentListMessages = ViewBindings.findChildViewById(rootView, id);
      if (messageContentListMessages == null) {
        break missingId;
      }

      id = R.id.message_media_group_ll;
      View messageMediaGroupLl = ViewBindings.findChildViewById(rootView, id);
      if (messageMediaGroupLl == null) {
        break missingId;
      }
      // The nested binding is built as soon as the include is found, before the time text is
      // checked, and only this bound result reaches the constructor.
      LayoutMessageMediaBinding binding_messageMediaGroupLl = LayoutMessageMediaBinding.bind(messageMediaGroupLl);

      id = R.id.message_time_list_messages;
      TextView messageTimeListMessages = ViewBindings.findChildViewById(rootView, id);
      if (messageTimeListMessages == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, otherwise ClassCastException
      // is thrown.
      return new ListItemMessageSentBinding((ConstraintLayout) rootView, ivSenderText,
          messageContentListMessages, binding_messageMediaGroupLl, messageTimeListMessages);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
