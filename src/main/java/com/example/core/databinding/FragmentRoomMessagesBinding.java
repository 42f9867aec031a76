/*
 * Wraps the view tree of the fragment_room_messages layout in an object with one typed, non-null
 * field per child looked up, so callers reach views without their own findViewById calls. Either
 * inflate overload builds the tree and hands its root to bind. bind resolves all fourteen child
 * ids in a fixed order and calls the private constructor only when every one is found. A missing
 * id makes bind throw instead of returning a partly filled object, so each public field can be
 * used without a null check.
 */
package com.example.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.core.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;

public final class FragmentRoomMessagesBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the given root to LinearLayout, so a
   * layout whose top element is another type fails there with a ClassCastException, after all
   * child lookups have succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addAttachmentImg;

  @NonNull
  public final AppBarLayout appBarLayout8;

  @NonNull
  public final RecyclerView attachmentFilesRecycler;

  @NonNull
  public final LinearLayout connectionLostLlChv;

  @NonNull
  public final ImageView imageView75;

  @NonNull
  public final LinearLayout mssgRoomBackLlGrp;

  @NonNull
  public final TextView mssgRoomUserNameTxt;

  @NonNull
  public final ShapeableImageView mssgRoomUserProfileImg;

  @NonNull
  public final EditText newMessageEt;

  @NonNull
  public final RecyclerView roomMessagesRecyclerView;

  @NonNull
  public final ProgressBar roomProgress;

  @NonNull
  public final ShapeableImageView sendMessageFab;

  @NonNull
  public final ProgressBar sendMessageProgress;

  @NonNull
  public final TextView textView128;

  /**
   * Private, so bind is the only way to get an instance; it stores the views bind has already
   * verified and makes no checks of its own.
   */
  private FragmentRoomMessagesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView addAttachmentImg, @NonNull AppBarLayout appBarLayout8,
      @NonNull RecyclerView attachmentFilesRecycler, @NonNull LinearLayout connectionLostLlChv,
      @NonNull ImageView imageView75, @NonNull LinearLayout mssgRoomBackLlGrp,
      @NonNull TextView mssgRoomUserNameTxt, @NonNull ShapeableImageView mssgRoomUserProfileImg,
      @NonNull EditText newMessageEt, @NonNull RecyclerView roomMessagesRecyclerView,
      @NonNull ProgressBar roomProgress, @NonNull ShapeableImageView sendMessageFab,
      @NonNull ProgressBar sendMessageProgress, @NonNull TextView textView128) {
    this.rootView = rootView;
    this.addAttachmentImg = addAttachmentImg;
    this.appBarLayout8 = appBarLayout8;
    this.attachmentFilesRecycler = attachmentFilesRecycler;
    this.connectionLostLlChv = connectionLostLlChv;
    this.imageView75 = imageView75;
    this.mssgRoomBackLlGrp = mssgRoomBackLlGrp;
    this.mssgRoomUserNameTxt = mssgRoomUserNameTxt;
    this.mssgRoomUserProfileImg = mssgRoomUserProfileImg;
    this.newMessageEt = newMessageEt;
    this.roomMessagesRecyclerView = roomMessagesRecyclerView;
    this.roomProgress = roomProgress;
    this.sendMessageFab = sendMessageFab;
    this.sendMessageProgress = sendMessageProgress;
    this.textView128 = textView128;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object bind received, not a copy or a re-inflated tree.
    return rootView;
  }

  @NonNull
  public static FragmentRoomMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the inflated root gets no layout params from a
    // parent; this is the one form that needs no parent at all.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build layout params for the root. Attaching
    // is refused here (false) and done by hand below, which makes the inflater return the new root
    // rather than the parent.
    View root = inflater.inflate(R.layout.fragment_room_messages, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if an id is missing the exception is thrown while the root
    // already sits in the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentRoomMessagesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its id into id before searching, and a null result breaks out of this
    // labelled block to the throw below. The return inside is reached only when all fourteen
    // lookups found a view.
    missingId: {
      id = R.id.add_attachment_img;
      // The search runs beneath rootView, and the result is cast to the declared type at this
      // assignment. A view of the wrong class under this id fails with a ClassCastException rather
      // than the missing-id error.
      ImageView addAttachmentImg = ViewBindings.findChildViewById(rootView, id);
      if (addAttachmentImg == null) {
        break missingId;
      }

      id = R.id.appBarLayout8;
      AppBarLayout appBarLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout8 == null) {
        break missingId;
      }

      id = R.id.attachment_files_recycler;
      RecyclerView attachmentFilesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (attachmentFilesRecycler == null) {
        break missingId;
      }

      id = R.id.connection_lost_ll_chv;
      LinearLayout connectionLostLlChv = ViewBindings.findChildViewById(rootView, id);
      if (connectionLostLlChv == null) {
        break missingId;
      }

      id = R.id.imageView75;
      ImageView imageView75 = ViewBindings.findChildViewById(rootView, id);
      if (imageView75 == null) {
        break missingId;
      }

      id = R.id.mssg_room_back_ll_grp;
      LinearLayout mssgRoomBackLlGrp = ViewBindings.findChildViewById(rootView, id);
      if (mssgRoomBackLlGrp == null) {
        break missingId;
      }

      id = R.id.mssg_room_user_name_txt;
      TextView mssgRoomUserNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (mssgRoomUserNameTxt == null) {
        break missingId;
      }

      id = R.id.mssg_room_user_profile_img;
      ShapeableImageView mssgRoomUserProfileImg = ViewBindings.findChildViewById(rootView, id);
      if (mssgRoomUserProfileImg == null) {
        break missingId;
      }

      id = R.id.new_message_et;
      EditText newMessageEt = ViewBindings.findChildViewById(rootView, id);
      if (newMessageEt == null) {
        break missingId;
      }

      id = R.id.room_messages_recycler_view;
      RecyclerView roomMessagesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (roomMessagesRecyclerView == null) {
        break missingId;
      }

      id = R.id.room_progress;
      ProgressBar roomProgress = ViewBindings.findChildViewById(rootView, id);
      if (roomProgress == null) {
        break missingId;
      }

      id = R.id.send_message_fab;
      ShapeableImageView sendMessageFab = ViewBindings.findChildViewById(rootView, id);
      if (sendMessageFab == null) {
        break missingId;
      }

      id = R.id.send_message_progress;
      ProgressBar sendMessageProgress = ViewBindings.findChildViewById(rootView, id);
      if (sendMessageProgress == null) {
        break missingId;
      }

      id = R.id.textView128;
      TextView textView128 = ViewBindings.findChildViewById(rootView, id);
      if (textView128 == null) {
        break missingId;
      }

      // The cast to LinearLayout assumes the layout's top element is a LinearLayout, matching the
      // rootView field type.
      return new FragmentRoomMessagesBinding((LinearLayout) rootView, addAttachmentImg,
          appBarLayout8, attachmentFilesRecycler, connectionLostLlChv, imageView75,
          mssgRoomBackLlGrp, mssgRoomUserNameTxt, mssgRoomUserProfileImg, newMessageEt,
          roomMessagesRecyclerView, roomProgress, sendMessageFab, sendMessageProgress,
          textView128);
    }
    // id still holds the lookup that failed, so the name is that view's. Example: if only
    // new_message_et is absent, the first eight lookups pass, id is R.id.new_message_et at the
    // break, and getResourceName yields a package:id/new_message_et string.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers of inflate and bind need no catch; the message ends
    // with the full resource name from the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
