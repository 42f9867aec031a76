/*
 * View-binding holder for layout_specific_permission_bottom_sheet that keeps typed references to
 * its root ConstraintLayout, an ImageView, a TextView and a Button. inflate builds the view tree
 * and hands its root to bind. bind looks up each child by id in a fixed order and constructs the
 * holder only when all three are found. Otherwise it throws a NullPointerException naming the
 * first id it could not find.
 */
package com.example.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.core.R;

public final class LayoutSpecificPermissionBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final TextView permissionRationelTxt;

  @NonNull
  public final Button requestGrantPermissionBt;

  private LayoutSpecificPermissionBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView11, @NonNull TextView permissionRationelTxt,
      @NonNull Button requestGrantPermissionBt) {
    this.rootView = rootView;
    this.imageView11 = imageView11;
    this.permissionRationelTxt = permissionRationelTxt;
    this.requestGrantPermissionBt = requestGrantPermissionBt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSpecificPermissionBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSpecificPermissionBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root, not the parent.
    // The parent still supplies layout params, and the view is added afterwards only when
    // requested.
    View root = inflater.inflate(R.layout.layout_specific_permission_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSpecificPermissionBottomSheetBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    // Each step stores its id before searching, so after a break id names the view that was not
    // found, and later ids are never checked.
    missingId: {
      id = R.id.imageView11;
      ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.permission_Rationel_txt;
      TextView permissionRationelTxt = ViewBindings.findChildViewById(rootView, id);
      if (permissionRationelTxt == null) {
        break missingId;
      }

      id = R.id.request_grant_permission_bt;
      Button requestGrantPermissionBt = ViewBindings.findChildViewById(rootView, id);
      if (requestGrantPermissionBt == null) {
        break missingId;
      }

      // The cast assumes the root is the layout's ConstraintLayout; any other root type throws
      // ClassCastException.
      return new LayoutSpecificPermissionBottomSheetBinding((ConstraintLayout) rootView, imageView11,
          permissionRationelTxt, requestGrantPermissionBt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
