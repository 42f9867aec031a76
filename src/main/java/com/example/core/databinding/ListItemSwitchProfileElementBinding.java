/*
 * Binds a profile list entry rooted in a FrameLayout with two images and two text views. inflate
 * builds the tree from the layout resource and hands the root to bind, which resolves the four
 * children by ID in sequence. The first missing child stops the sequence and produces a
 * NullPointerException naming it. When every lookup succeeds, the views are stored in final fields
 * of a new holder.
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

public final class ListItemSwitchProfileElementBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView groupImgSwitchProfileImg;

  @NonNull
  public final ImageView switchProfileForwardImg;

  @NonNull
  public final TextView switchProfileSubTitleTxt;

  @NonNull
  public final TextView switchProfileTitleTxt;

  private ListItemSwitchProfileElementBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView groupImgSwitchProfileImg, @NonNull ImageView switchProfileForwardImg,
      @NonNull TextView switchProfileSubTitleTxt, @NonNull TextView switchProfileTitleTxt) {
    this.rootView = rootView;
    this.groupImgSwitchProfileImg = groupImgSwitchProfileImg;
    this.switchProfileForwardImg = switchProfileForwardImg;
    this.switchProfileSubTitleTxt = switchProfileSubTitleTxt;
    this.switchProfileTitleTxt = switchProfileTitleTxt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSwitchProfileElementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSwitchProfileElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching; the root is added to parent only afterwards, and
    // only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.list_item_switch_profile_element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSwitchProfileElementBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported.
    int id;
    // Order matters for error reporting: if both subtitle and title are absent, the message names
    // switch_profile_sub_title_txt, because that lookup runs first and breaks out.
    missingId: {
      id = R.id.group_img_switch_profile_img;
      ImageView groupImgSwitchProfileImg = ViewBindings.findChildViewById(rootView, id);
      if (groupImgSwitchProfileImg == null) {
        break missingId;
      }

      id = R.id.switch_profile_forward_img;
      ImageView switchProfileForwardImg = ViewBindings.findChildViewById(rootView, id);
      if (switchProfileForwardImg == null) {
        break missingId;
      }

      id = R.id.switch_profile_sub_title_txt;
      TextView switchProfileSubTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (switchProfileSubTitleTxt == null) {
        break missingId;
      }

      id = R.id.switch_profile_title_txt;
      TextView switchProfileTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (switchProfileTitleTxt == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a layout with another top-level type fails here even
      // when every child was found.
      return new ListItemSwitchProfileElementBinding((FrameLayout) rootView,
          groupImgSwitchProfileImg, switchProfileForwardImg, switchProfileSubTitleTxt,
          switchProfileTitleTxt);
    }
    // id still holds the failing lookup's ID, converted here to a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
