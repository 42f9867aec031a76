/*
 * Binds the list_item_message_received layout: a ConstraintLayout root, a ShapeableImageView,
 * three TextViews and a nested binding for the view under message_media_group_ll. Both inflate
 * overloads pass the inflated root to bind, which looks up each view in a fixed order, wraps the
 * media group view with LayoutMessageMediaBinding.bind, and hands everything to the private
 * constructor. The field name ivRecieverText follows its id as written. A missing view stops bind
 * with an exception naming its id, so no partly filled binding is returned.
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

public final class ListItemMessageReceivedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivRecieverText;

  /**
   * Holds a binding rather than a raw view: the view found under message_media_group_ll goes
   * through LayoutMessageMediaBinding.bind, and callers reach that group's contents through this
   * object.
   */
  @NonNull
  public final LayoutMessageMediaBinding messageMediaGroupLl;

  @NonNull
  public final TextView messageReceivedContent;

  @NonNull
  public final TextView messageReceivedTime;

  @NonNull
  public final TextView messageSenderTxt;

  private ListItemMessageReceivedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivRecieverText,
      @NonNull LayoutMessageMediaBinding messageMediaGroupLl,
      @NonNull TextView messageReceivedContent, @NonNull TextView messageReceivedTime,
      @NonNull TextView messageSenderTxt) {
    this.rootView = rootView;
    this.ivRecieverText = ivRecieverText;
    this.messageMediaGroupLl = messageMediaGroupLl;
    this.messageReceivedContent = messageReceivedContent;
    this.messageReceivedTime = messageReceivedTime;
    this.messageSenderTxt = messageSenderTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMessageReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMessageReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout root; when attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.list_item_message_received, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMessageReceivedBinding bind(@NonNull View rootView) {
    // On the first missing view the lookup stops and id names that view.
    int id;
    // Lookups stop at the first failure and id keeps the failed id; for example, if
    // message_received_time and message_sender_txt are both missing, only message_received_time is
    // reported.
    missingId: {
      id = R.id.ivRecieverText;
      ShapeableImageView ivRecieverText = ViewBindings.findChildViewById(rootView, id);
      if (ivRecieverText == null) {
        break missingId;
      }

      id = R.id.message_media_group_ll;
      // Looked up as a plain View because its typed contents come from the nested binding built
      // next.
      View messageMediaGroupLl = ViewBindings.findChildViewById(rootView, id);
      if (messageMediaGroupLl == null) {
        break missingId;
      }
      // The nested bind runs before the last three lookups, so any exception from it surfaces
      // before message_received_content, message_received_time and message_sender_txt are checked.
      LayoutMessageMediaBinding binding_messageMediaGroupLl = LayoutMessageMediaBinding.bind(messageMediaGroupLl);

      id = R.id.message_received_content;
      TextView messageReceivedContent = ViewBindings.findChildViewById(rootView, id);
      if (messageReceivedContent == null) {
        break missingId;
      }

      id = R.id.message_received_time;
      TextView messageReceivedTime = ViewBindings.findChildViewById(rootView, id);
      if (messageReceivedTime == null) {
        break missingId;
      }

      id = R.id.message_sender_txt;
      TextView messageSenderTxt = ViewBindings.findChildViewById(rootView, id);
      if (messageSenderTxt == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout; the nested binding is
      // stored, not the raw media group view.
      return new ListItemMessageReceivedBinding((ConstraintLayout) rootView, ivRecieverText,
          binding_messageMediaGroupLl, messageReceivedContent, messageReceivedTime,
          messageSenderTxt);
    }
    // Converts the numeric id to its package:id/entry name so the message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
