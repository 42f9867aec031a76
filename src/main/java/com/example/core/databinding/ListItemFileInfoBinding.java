/*
 * Holds typed references to the views of the list_item_file_info layout, so callers can reach them
 * without repeated lookups. Both inflate overloads lead into bind. bind looks up seven required
 * descendants by ID in a fixed order and builds the instance only when all of them are found.
 * Otherwise it throws with the resource name of the first one missing. Every field is final and is
 * set once in the private constructor, so an instance stays tied to the view tree it was bound to.
 */
package com.example.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.core.R;

public final class ListItemFileInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView24;

  @NonNull
  public final LinearLayout linearLayout9;

  @NonNull
  public final TextView rekodCreatedOnResDetail;

  @NonNull
  public final TextView rekodNameResDetail;

  @NonNull
  public final TextView rekodSizeResDetail;

  @NonNull
  public final TextView rekodTypeResDetail;

  @NonNull
  public final View view32;

  private ListItemFileInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView24, @NonNull LinearLayout linearLayout9,
      @NonNull TextView rekodCreatedOnResDetail, @NonNull TextView rekodNameResDetail,
      @NonNull TextView rekodSizeResDetail, @NonNull TextView rekodTypeResDetail,
      @NonNull View view32) {
    this.rootView = rootView;
    this.imageView24 = imageView24;
    this.linearLayout9 = linearLayout9;
    this.rekodCreatedOnResDetail = rekodCreatedOnResDetail;
    this.rekodNameResDetail = rekodNameResDetail;
    this.rekodSizeResDetail = rekodSizeResDetail;
    this.rekodTypeResDetail = rekodTypeResDetail;
    this.view32 = view32;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemFileInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the root gets no layout parameters from a
    // container and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFileInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false, so parent only supplies layout parameters and the inflater
    // returns the item's own root rather than parent. When attachToParent is true, parent must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.list_item_file_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a required view is missing, the exception is thrown while
    // the root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static ListItemFileInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID that
    // failed. For example, if rekod_name_res_detail is absent, the first three lookups succeed, id
    // is set to rekod_name_res_detail, and the message names that resource.
    missingId: {
      id = R.id.imageView24;
      ImageView imageView24 = ViewBindings.findChildViewById(rootView, id);
      if (imageView24 == null) {
        break missingId;
      }

      id = R.id.linearLayout9;
      LinearLayout linearLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout9 == null) {
        break missingId;
      }

      id = R.id.rekod_created_on_res_detail;
      TextView rekodCreatedOnResDetail = ViewBindings.findChildViewById(rootView, id);
      if (rekodCreatedOnResDetail == null) {
        break missingId;
      }

      id = R.id.rekod_name_res_detail;
      TextView rekodNameResDetail = ViewBindings.findChildViewById(rootView, id);
      if (rekodNameResDetail == null) {
        break missingId;
      }

      id = R.id.rekod_size_res_detail;
      TextView rekodSizeResDetail = ViewBindings.findChildViewById(rootView, id);
      if (rekodSizeResDetail == null) {
        break missingId;
      }

      id = R.id.rekod_type_res_detail;
      TextView rekodTypeResDetail = ViewBindings.findChildViewById(rootView, id);
      if (rekodTypeResDetail == null) {
        break missingId;
      }

      id = R.id.view32;
      View view32 = ViewBindings.findChildViewById(rootView, id);
      if (view32 == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type throws
      // ClassCastException before an instance is built.
      return new ListItemFileInfoBinding((ConstraintLayout) rootView, imageView24, linearLayout9,
          rekodCreatedOnResDetail, rekodNameResDetail, rekodSizeResDetail, rekodTypeResDetail,
          view32);
    }
    // getResourceName turns the numeric ID into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
