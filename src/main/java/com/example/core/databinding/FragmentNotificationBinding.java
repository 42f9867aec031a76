/*
 * Binds the fragment_notification layout, with a ConstraintLayout root, to eight typed child
 * views: a RecyclerView, a MaterialCardView, a ProgressBar, three TextViews, an app bar and a
 * toolbar. An inflate overload creates the tree from the layout, and bind resolves each child by
 * ID before calling the private constructor. Any missing child stops binding with a
 * NullPointerException naming its ID. Every public field of a returned instance is therefore
 * non-null and set once.
 */
package com.example.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.google.android.material.card.MaterialCardView;

public final class FragmentNotificationBinding implements ViewBinding {
  /**
   * Stored with its ConstraintLayout type so getRoot can return it without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView allNotificationRecyclerView;

  @NonNull
  public final AppBarLayout appBarAddSympt;

  @NonNull
  public final MaterialCardView messageNotificationCard;

  @NonNull
  public final TextView noDataNotificationListTxt;

  @NonNull
  public final ProgressBar progressBar7;

  @NonNull
  public final TextView rekodTercTextRekodItemTxt;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final TextView unreadMessagesNotificationTxt;

  /**
   * Private; bind is the only caller and passes it views it has already checked for null.
   */
  private FragmentNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView allNotificationRecyclerView, @NonNull AppBarLayout appBarAddSympt,
      @NonNull MaterialCardView messageNotificationCard,
      @NonNull TextView noDataNotificationListTxt, @NonNull ProgressBar progressBar7,
      @NonNull TextView rekodTercTextRekodItemTxt, @NonNull MaterialToolbar topAppBar,
      @NonNull TextView unreadMessagesNotificationTxt) {
    this.rootView = rootView;
    this.allNotificationRecyclerView = allNotificationRecyclerView;
    this.appBarAddSympt = appBarAddSympt;
    this.messageNotificationCard = messageNotificationCard;
    this.noDataNotificationListTxt = noDataNotificationListTxt;
    this.progressBar7 = progressBar7;
    this.rekodTercTextRekodItemTxt = rekodTercTextRekodItemTxt;
    this.topAppBar = topAppBar;
    this.unreadMessagesNotificationTxt = unreadMessagesNotificationTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root given to bind, not a new lookup.
    return rootView;
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root is returned detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, which keeps the return value as the layout root. addView
    // attaches by hand and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // All eight children are plain views, so each step is a single lookup with no nested binding.
    // The first absent ID in this order, starting with all_notification_recycler_view, is the one
    // reported.
    missingId: {
      id = R.id.all_notification_recycler_view;
      RecyclerView allNotificationRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (allNotificationRecyclerView == null) {
        break missingId;
      }

      id = R.id.app_bar_add_sympt;
      AppBarLayout appBarAddSympt = ViewBindings.findChildViewById(rootView, id);
      if (appBarAddSympt == null) {
        break missingId;
      }

      id = R.id.message_notification_card;
      MaterialCardView messageNotificationCard = ViewBindings.findChildViewById(rootView, id);
      if (messageNotificationCard == null) {
        break missingId;
      }

      id = R.id.no_data_notification_list_txt;
      TextView noDataNotificationListTxt = ViewBindings.findChildViewById(rootView, id);
      if (noDataNotificationListTxt == null) {
        break missingId;
      }

      id = R.id.progressBar7;
      ProgressBar progressBar7 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar7 == null) {
        break missingId;
      }

      id = R.id.rekod_terc_text_rekod_item_txt;
      TextView rekodTercTextRekodItemTxt = ViewBindings.findChildViewById(rootView, id);
      if (rekodTercTextRekodItemTxt == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      id = R.id.unread_messages_notification_txt;
      TextView unreadMessagesNotificationTxt = ViewBindings.findChildViewById(rootView, id);
      if (unreadMessagesNotificationTxt == null) {
        break missingId;
      }

      // The cast expects a ConstraintLayout root; any other root type throws ClassCastException
      // here after all lookups have passed.
      return new FragmentNotificationBinding((ConstraintLayout) rootView,
          allNotificationRecyclerView, appBarAddSympt, messageNotificationCard,
          noDataNotificationListTxt, progressBar7, rekodTercTextRekodItemTxt, topAppBar,
          unreadMessagesNotificationTxt);
    }
    // Builds the message from the full resource name of the failed ID, for example
    // package:id/progressBar7 if only the ProgressBar is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
