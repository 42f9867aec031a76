/*
 * Binds the list_item_message_room layout: a ConstraintLayout root and ten required views, namely
 * four TextViews, two ShimmerFrameLayouts, two ImageViews, one ShapeableImageView and one plain
 * View. Both inflate overloads pass the inflated root to bind, which looks up the ten views in a
 * fixed order and hands them to the private constructor. Because the constructor is private and
 * bind only calls it after every lookup returned non-null, each public field of an instance is
 * set. A missing view ends bind with an exception naming that view's id.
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
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;

public final class ListItemMessageRoomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView lastMessageEventTimeRoomListItemTxt;

  /**
   * Typed as ShimmerFrameLayout from the com.facebook.shimmer library, so callers can start or
   * stop its shimmer effect without casting.
   */
  @NonNull
  public final ShimmerFrameLayout lastMessageSentContent;

  @NonNull
  public final TextView lastMessageSentContentTxt;

  @NonNull
  public final ImageView lastMessageSentSender;

  @NonNull
  public final ShapeableImageView messageRoomListImg;

  @NonNull
  public final TextView messageRoomListUnreadMssg;

  @NonNull
  public final ShimmerFrameLayout roomNameRoomList;

  @NonNull
  public final TextView roomNameRoomListTxt;

  @NonNull
  public final ImageView unreadImg;

  @NonNull
  public final View view30;

  /**
   * Private, so bind is the only creator and each argument has already passed its null check.
   */
  private ListItemMessageRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView lastMessageEventTimeRoomListItemTxt,
      @NonNull ShimmerFrameLayout lastMessageSentContent,
      @NonNull TextView lastMessageSentContentTxt, @NonNull ImageView lastMessageSentSender,
      @NonNull ShapeableImageView messageRoomListImg, @NonNull TextView messageRoomListUnreadMssg,
      @NonNull ShimmerFrameLayout roomNameRoomList, @NonNull TextView roomNameRoomListTxt,
      @NonNull ImageView unreadImg, @NonNull View view30) {
    this.rootView = rootView;
    this.lastMessageEventTimeRoomListItemTxt = lastMessageEventTimeRoomListItemTxt;
    this.lastMessageSentContent = lastMessageSentContent;
    this.lastMessageSentContentTxt = lastMessageSentContentTxt;
    this.lastMessageSentSender = lastMessageSentSender;
    this.messageRoomListImg = messageRoomListImg;
    this.messageRoomListUnreadMssg = messageRoomListUnreadMssg;
    this.roomNameRoomList = roomNameRoomList;
    this.roomNameRoomListTxt = roomNameRoomListTxt;
    this.unreadImg = unreadImg;
    this.view30 = view30;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMessageRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMessageRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root, which bind casts; when
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.list_item_message_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMessageRoomBinding bind(@NonNull View rootView) {
    // On the first missing view the lookup stops and id names that view.
    int id;
    // Lookups run in this order and stop at the first missing view; for example, if both
    // room_name_room_list and unread_img are absent, the exception names room_name_room_list, and
    // view30 is never checked.
    missingId: {
      id = R.id.last_message_event_time_room_list_item_txt;
      // The result type is inferred from the assignment target, so a view with this id but another
      // class fails with ClassCastException here rather than yielding null.
      TextView lastMessageEventTimeRoomListItemTxt = ViewBindings.findChildViewById(rootView, id);
      if (lastMessageEventTimeRoomListItemTxt == null) {
        break missingId;
      }

      id = R.id.last_message_sent_content;
      // Checked separately from room_name_room_list; each shimmer layout has its own id and its
      // own null check.
      ShimmerFrameLayout lastMessageSentContent = ViewBindings.findChildViewById(rootView, id);
      if (lastMessageSentContent == null) {
        break missingId;
      }

      id = R.id.last_message_sent_content_txt;
      TextView lastMessageSentContentTxt = ViewBindings.findChildViewById(rootView, id);
      if (lastMessageSentContentTxt == null) {
        break missingId;
      }

      id = R.id.last_message_sent_sender;
      ImageView lastMessageSentSender = ViewBindings.findChildViewById(rootView, id);
      if (lastMessageSentSender == null) {
        break missingId;
      }

      id = R.id.message_room_list_img;
      ShapeableImageView messageRoomListImg = ViewBindings.findChildViewById(rootView, id);
      if (messageRoomListImg == null) {
        break missingId;
      }

      id = R.id.message_room_list_unread_mssg;
      TextView messageRoomListUnreadMssg = ViewBindings.findChildViewById(rootView, id);
      if (messageRoomListUnreadMssg == null) {
        break missingId;
      }

      id = R.id.room_name_room_list;
      ShimmerFrameLayout roomNameRoomList = ViewBindings.findChildViewById(rootView, id);
      if (roomNameRoomList == null) {
        break missingId;
      }

      id = R.id.room_name_room_list_txt;
      TextView roomNameRoomListTxt = ViewBindings.findChildViewById(rootView, id);
      if (roomNameRoomListTxt == null) {
        break missingId;
      }

      id = R.id.unread_img;
      ImageView unreadImg = ViewBindings.findChildViewById(rootView, id);
      if (unreadImg == null) {
        break missingId;
      }

      id = R.id.view30;
      View view30 = ViewBindings.findChildViewById(rootView, id);
      if (view30 == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new ListItemMessageRoomBinding((ConstraintLayout) rootView,
          lastMessageEventTimeRoomListItemTxt, lastMessageSentContent, lastMessageSentContentTxt,
          lastMessageSentSender, messageRoomListImg, messageRoomListUnreadMssg, roomNameRoomList,
          roomNameRoomListTxt, unreadImg, view30);
    }
    // Turns the numeric id into its package:id/entry name, for example
    // com.example.core:id/unread_img, so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get this unchecked exception instead of a null or partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
