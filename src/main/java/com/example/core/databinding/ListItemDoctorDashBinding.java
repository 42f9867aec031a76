/*
 * Binds list_item_doctor_dash, a FrameLayout cell with one ImageView and one TextView. The inflate
 * overloads build the view tree and pass it to bind; bind also accepts a view inflated elsewhere.
 * bind finds the image and then the text by id, builds the holder only if both exist, and
 * otherwise throws naming the first one missing.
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

public final class ListItemDoctorDashBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView docDashOptionImg;

  @NonNull
  public final TextView docDashOptionTxt;

  private ListItemDoctorDashBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView docDashOptionImg, @NonNull TextView docDashOptionTxt) {
    this.rootView = rootView;
    this.docDashOptionImg = docDashOptionImg;
    this.docDashOptionTxt = docDashOptionTxt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDoctorDashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDoctorDashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for the root's layout params only; addView attaches the root below,
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_doctor_dash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDoctorDashBinding bind(@NonNull View rootView) {
    int id;
    // The image is searched first, so if both views are absent the message names
    // doc_dash_option_img. The text is reported only when the image is found and the text is not.
    missingId: {
      id = R.id.doc_dash_option_img;
      ImageView docDashOptionImg = ViewBindings.findChildViewById(rootView, id);
      if (docDashOptionImg == null) {
        break missingId;
      }

      id = R.id.doc_dash_option_txt;
      TextView docDashOptionTxt = ViewBindings.findChildViewById(rootView, id);
      if (docDashOptionTxt == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws a ClassCastException.
      return new ListItemDoctorDashBinding((FrameLayout) rootView, docDashOptionImg,
          docDashOptionTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
