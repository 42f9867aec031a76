/*
 * Binds list_item_dashboard_item, a FrameLayout row with a back image, a foreground image and a
 * text label. The inflate overloads build the view tree and pass it to bind; bind also accepts a
 * view inflated elsewhere. bind finds the three children in a fixed order and builds the holder
 * only when all are present. The instance then exposes them as final public fields.
 */
package com.example.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.core.R;

public final class ListItemDashboardItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView dashOptionBackImg;

  @NonNull
  public final ImageView dashOptionImg;

  @NonNull
  public final TextView dashOptionTxt;

  private ListItemDashboardItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView dashOptionBackImg, @NonNull ImageView dashOptionImg,
      @NonNull TextView dashOptionTxt) {
    this.rootView = rootView;
    this.dashOptionBackImg = dashOptionBackImg;
    this.dashOptionImg = dashOptionImg;
    this.dashOptionTxt = dashOptionTxt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDashboardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDashboardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params here; the root is attached to it
    // separately, by addView, when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_dashboard_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDashboardItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run back image, image, then text, and the first null breaks out with id still set.
    // For example, if dash_option_img is absent, the message ends with that id's full resource
    // name, in package:id/dash_option_img form, and the text view is never checked.
    missingId: {
      id = R.id.dash_option_back_img;
      ImageView dashOptionBackImg = ViewBindings.findChildViewById(rootView, id);
      if (dashOptionBackImg == null) {
        break missingId;
      }

      id = R.id.dash_option_img;
      ImageView dashOptionImg = ViewBindings.findChildViewById(rootView, id);
      if (dashOptionImg == null) {
        break missingId;
      }

      id = R.id.dash_option_txt;
      TextView dashOptionTxt = ViewBindings.findChildViewById(rootView, id);
      if (dashOptionTxt == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other class fails this cast with a ClassCastException.
      return new ListItemDashboardItemBinding((FrameLayout) rootView, dashOptionBackImg,
          dashOptionImg, dashOptionTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
