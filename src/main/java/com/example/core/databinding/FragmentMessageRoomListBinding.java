/*
 * Binds the fragment_message_room_list layout to typed fields. An inflate call creates the view
 * tree from that layout. bind then looks up nine required children by ID and hands them, with the
 * ConstraintLayout root, to the private constructor. A failed lookup throws instead of leaving a
 * null field. So each public field of a returned instance refers to a live view or, for
 * noDataLayout, to a nested binding of the included layout.
 */
package com.example.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.core.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentMessageRoomListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar allRoomListProgress;

  @NonNull
  public final AppBarLayout appBarLayout8;

  @NonNull
  public final LinearLayout connectionLostLlChv;

  @NonNull
  public final ImageView imageView75;

  @NonNull
  public final RecyclerView messageRoomListRecycler;

  /**
   * Holds the binding of the included no_data_layout rather than its View; use that binding's own
   * fields to reach the views inside the include.
   */
  @NonNull
  public final LayoutNoDataReturnedViewBinding noDataLayout;

  @NonNull
  public final FloatingActionButton startConversationFab;

  @NonNull
  public final TextView textView128;

  @NonNull
  public final MaterialToolbar topAppBar;

  /**
   * Private, so bind is the only way to create an instance, and bind calls it only after every
   * lookup has succeeded.
   */
  private FragmentMessageRoomListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar allRoomListProgress, @NonNull AppBarLayout appBarLayout8,
      @NonNull LinearLayout connectionLostLlChv, @NonNull ImageView imageView75,
      @NonNull RecyclerView messageRoomListRecycler,
      @NonNull LayoutNoDataReturnedViewBinding noDataLayout,
      @NonNull FloatingActionButton startConversationFab, @NonNull TextView textView128,
      @NonNull MaterialToolbar topAppBar) {
    this.rootView = rootView;
    this.allRoomListProgress = allRoomListProgress;
    this.appBarLayout8 = appBarLayout8;
    this.connectionLostLlChv = connectionLostLlChv;
    this.imageView75 = imageView75;
    this.messageRoomListRecycler = messageRoomListRecycler;
    this.noDataLayout = noDataLayout;
    this.startConversationFab = startConversationFab;
    this.textView128 = textView128;
    this.topAppBar = topAppBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind, typed as ConstraintLayout; this is the view
    // to place on screen.
    return rootView;
  }

  @NonNull
  public static FragmentMessageRoomListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, LayoutInflater does not create layout params from the XML
    // root's layout_* attributes, so give the root layout params before adding it elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params and the
    // returned View is the layout root, not the parent; attaching is then done by hand below. When
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_message_room_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageRoomListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block lets any failed lookup jump straight past the return to the error code,
    // with id still holding the ID that failed. For example, if both appBarLayout8 and topAppBar
    // are absent, appBarLayout8 is checked first, so it is the one named.
    missingId: {
      id = R.id.all_room_list_progress;
      ProgressBar allRoomListProgress = ViewBindings.findChildViewById(rootView, id);
      if (allRoomListProgress == null) {
        break missingId;
      }

      id = R.id.appBarLayout8;
      AppBarLayout appBarLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout8 == null) {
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

      id = R.id.message_room_list_recycler;
      RecyclerView messageRoomListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (messageRoomListRecycler == null) {
        break missingId;
      }

      id = R.id.no_data_layout;
      // Found as a plain View because it is an include; its nested binding is created right after,
      // before the remaining IDs are checked.
      View noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }
      LayoutNoDataReturnedViewBinding binding_noDataLayout = LayoutNoDataReturnedViewBinding.bind(noDataLayout);

      id = R.id.start_conversation_fab;
      FloatingActionButton startConversationFab = ViewBindings.findChildViewById(rootView, id);
      if (startConversationFab == null) {
        break missingId;
      }

      id = R.id.textView128;
      TextView textView128 = ViewBindings.findChildViewById(rootView, id);
      if (textView128 == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      // The cast assumes the root passed in is a ConstraintLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new FragmentMessageRoomListBinding((ConstraintLayout) rootView, allRoomListProgress,
          appBarLayout8, connectionLostLlChv, imageView75, messageRoomListRecycler,
          binding_noDataLayout, startConversationFab, textView128, topAppBar);
    }
    // getResourceName gives the full resource name in package:type/entry form, for example
    // package:id/topAppBar, so the message names the missing view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
