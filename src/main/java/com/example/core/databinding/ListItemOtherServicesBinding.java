/*
 * Wraps the list_item_other_services layout: a FrameLayout root containing a MaterialCardView, a
 * title text, a detail text and an image. inflate builds the tree and hands it to bind, which
 * resolves the four children by ID in a fixed order. The binding is constructed only after every
 * lookup succeeds. The first missing child aborts with a NullPointerException carrying its
 * resource name.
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
import com.google.android.material.card.MaterialCardView;

public final class ListItemOtherServicesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The card found under hosp_visit_item; the field name follows that ID as it stands.
   */
  @NonNull
  public final MaterialCardView hospVisitItem;

  @NonNull
  public final TextView otherServicesListDetailTxt;

  @NonNull
  public final ImageView otherServicesListImg;

  @NonNull
  public final TextView otherServicesTitleTxt;

  private ListItemOtherServicesBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialCardView hospVisitItem,
      @NonNull TextView otherServicesListDetailTxt, @NonNull ImageView otherServicesListImg,
      @NonNull TextView otherServicesTitleTxt) {
    this.rootView = rootView;
    this.hospVisitItem = hospVisitItem;
    this.otherServicesListDetailTxt = otherServicesListDetailTxt;
    this.otherServicesListImg = otherServicesListImg;
    this.otherServicesTitleTxt = otherServicesTitleTxt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemOtherServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemOtherServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so that inflation only borrows parent's layout parameters;
    // attaching is done explicitly below and needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_other_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemOtherServicesBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    // Order is card, detail text, image, then title text. If, say, only the image is missing, the
    // card and detail text are found first, and then the break reports other_services_list_img.
    missingId: {
      id = R.id.hosp_visit_item;
      MaterialCardView hospVisitItem = ViewBindings.findChildViewById(rootView, id);
      if (hospVisitItem == null) {
        break missingId;
      }

      id = R.id.other_services_list_detail_txt;
      TextView otherServicesListDetailTxt = ViewBindings.findChildViewById(rootView, id);
      if (otherServicesListDetailTxt == null) {
        break missingId;
      }

      id = R.id.other_services_list_img;
      ImageView otherServicesListImg = ViewBindings.findChildViewById(rootView, id);
      if (otherServicesListImg == null) {
        break missingId;
      }

      id = R.id.other_services_title_txt;
      TextView otherServicesTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (otherServicesTitleTxt == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a layout whose root has another type throws
      // ClassCastException here.
      return new ListItemOtherServicesBinding((FrameLayout) rootView, hospVisitItem,
          otherServicesListDetailTxt, otherServicesListImg, otherServicesTitleTxt);
    }
    // Only the break path reaches this line, so id always holds the ID that failed to resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
