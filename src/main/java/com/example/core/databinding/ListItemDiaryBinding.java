/*
 * Binds list_item_diary, a FrameLayout root around a CardView, a banner ImageView and three
 * TextViews for date, description and title. The inflate overloads build the view tree and pass it
 * to bind; bind also accepts a view inflated elsewhere. bind finds the five children by id in a
 * fixed order and builds the holder only when every one is present.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.core.R;

public final class ListItemDiaryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * findChildViewById is generic, so the declared CardView type decides the cast at the assignment
   * in bind. A different view class under R.id.card would fail there with a ClassCastException.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private ListItemDiaryBinding(@NonNull FrameLayout rootView, @NonNull CardView card,
      @NonNull ImageView ivBanner, @NonNull TextView tvDate, @NonNull TextView tvDescription,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.card = card;
    this.ivBanner = ivBanner;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDiaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent informs the root's layout params only; addView attaches the root below, when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_diary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDiaryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go card, ivBanner, tvDate, tvDescription, tvTitle, and the first absent one breaks
    // out. If both tvDate and tvTitle were missing, id would still be R.id.tvDate and only that
    // name would be reported.
    missingId: {
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.ivBanner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ListItemDiaryBinding((FrameLayout) rootView, card, ivBanner, tvDate, tvDescription,
          tvTitle);
    }
    // getResourceName turns the numeric id into its package:id/entry name, so the message shows
    // the layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
