/*
 * Wraps the list_item_notification layout: a ConstraintLayout root with title and content texts,
 * an unread-indicator image and a plain view. inflate creates the tree and passes it to bind,
 * which resolves the four children by ID. A binding is built only when all four are present. A
 * missing child ends the lookup with a NullPointerException whose message carries that child's
 * resource name.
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

public final class ListItemNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView notificationItemContentTxt;

  @NonNull
  public final ShapeableImageView notificationItemIsUnreadImg;

  @NonNull
  public final TextView notificationItemTitleTxt;

  /**
   * Typed only as View, so only base View methods are available through this field without a cast.
   */
  @NonNull
  public final View view39;

  private ListItemNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView notificationItemContentTxt,
      @NonNull ShapeableImageView notificationItemIsUnreadImg,
      @NonNull TextView notificationItemTitleTxt, @NonNull View view39) {
    this.rootView = rootView;
    this.notificationItemContentTxt = notificationItemContentTxt;
    this.notificationItemIsUnreadImg = notificationItemIsUnreadImg;
    this.notificationItemTitleTxt = notificationItemTitleTxt;
    this.view39 = view39;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately passed as false here; parent still provides layout
    // parameters, and attaching is done below only when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemNotificationBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    // Lookup order is content text, unread image, title text, then view39. For example, if both
    // the title and view39 are absent, the error names notification_item_title_txt, because the
    // loop breaks there first.
    missingId: {
      id = R.id.notification_item_content_txt;
      TextView notificationItemContentTxt = ViewBindings.findChildViewById(rootView, id);
      if (notificationItemContentTxt == null) {
        break missingId;
      }

      id = R.id.notification_item_is_unread_img;
      ShapeableImageView notificationItemIsUnreadImg = ViewBindings.findChildViewById(rootView, id);
      if (notificationItemIsUnreadImg == null) {
        break missingId;
      }

      id = R.id.notification_item_title_txt;
      TextView notificationItemTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (notificationItemTitleTxt == null) {
        break missingId;
      }

      id = R.id.view39;
      View view39 = ViewBindings.findChildViewById(rootView, id);
      if (view39 == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the layout's root is of
      // another type.
      return new ListItemNotificationBinding((ConstraintLayout) rootView,
          notificationItemContentTxt, notificationItemIsUnreadImg, notificationItemTitleTxt,
          view39);
    }
    // Reached only through a break, so id is always the ID of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
