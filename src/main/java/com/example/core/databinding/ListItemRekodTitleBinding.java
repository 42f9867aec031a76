/*
 * Wraps the list_item_rekod_title layout, a LinearLayout root with one title text. inflate builds
 * the tree and calls bind, which resolves that single child by ID. With only one lookup, bind
 * checks it directly instead of routing through a labeled block. A missing text throws a
 * NullPointerException carrying its resource name.
 */
package com.example.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.core.R;

public final class ListItemRekodTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleListItemTitleTxt;

  private ListItemRekodTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView titleListItemTitleTxt) {
    this.rootView = rootView;
    this.titleListItemTitleTxt = titleListItemTitleTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRekodTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRekodTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so parent only lends layout parameters; attaching happens
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_rekod_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRekodTitleBinding bind(@NonNull View rootView) {
    // With a single child there is only one ID that can be missing, so it is both looked up and
    // reported from this one variable.
    int id = R.id.title_list_item_title_txt;
    TextView titleListItemTitleTxt = ViewBindings.findChildViewById(rootView, id);
    if (titleListItemTitleTxt == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a LinearLayout, or this cast throws ClassCastException.
    return new ListItemRekodTitleBinding((LinearLayout) rootView, titleListItemTitleTxt);
  }
}
