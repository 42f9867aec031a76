/*
 * Binds the fragment_notification_detail layout, a ConstraintLayout root holding an app bar, a
 * toolbar and two TextViews, to typed fields. inflate creates the tree and passes its root to
 * bind, which looks up the four children by ID. The binding is built only when all four are
 * present; otherwise bind throws, naming the first missing ID.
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
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentNotificationDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout8;

  @NonNull
  public final TextView notificationDetailContentTxt;

  @NonNull
  public final TextView notificationDetailTitleTxt;

  @NonNull
  public final MaterialToolbar topAppBar;

  /**
   * Private, so every instance comes from bind with all four views already resolved.
   */
  private FragmentNotificationDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout8, @NonNull TextView notificationDetailContentTxt,
      @NonNull TextView notificationDetailTitleTxt, @NonNull MaterialToolbar topAppBar) {
    this.rootView = rootView;
    this.appBarLayout8 = appBarLayout8;
    this.notificationDetailContentTxt = notificationDetailContentTxt;
    this.notificationDetailTitleTxt = notificationDetailTitleTxt;
    this.topAppBar = topAppBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false); the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so the return value stays the layout root;
    // when it is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_notification_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Order matters only for the message: if both TextViews are missing,
    // notification_detail_content_txt is named, since it is checked before
    // notification_detail_title_txt.
    missingId: {
      id = R.id.appBarLayout8;
      AppBarLayout appBarLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout8 == null) {
        break missingId;
      }

      id = R.id.notification_detail_content_txt;
      TextView notificationDetailContentTxt = ViewBindings.findChildViewById(rootView, id);
      if (notificationDetailContentTxt == null) {
        break missingId;
      }

      id = R.id.notification_detail_title_txt;
      TextView notificationDetailTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (notificationDetailTitleTxt == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentNotificationDetailBinding((ConstraintLayout) rootView, appBarLayout8,
          notificationDetailContentTxt, notificationDetailTitleTxt, topAppBar);
    }
    // getResourceName turns the int ID into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
