/*
 * Binds the permission bottom sheet layout, a ConstraintLayout root with a TextView and a
 * ViewPager2. inflate builds the tree and passes it to bind, which finds both children by id and
 * throws on the first missing one. A returned binding therefore always holds both views.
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
import androidx.viewpager2.widget.ViewPager2;

import com.example.core.R;

public final class BottomSheetPermissionMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView button3;

  @NonNull
  public final ViewPager2 permissionViewpagerFrags;

  private BottomSheetPermissionMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView button3, @NonNull ViewPager2 permissionViewpagerFrags) {
    this.rootView = rootView;
    this.button3 = button3;
    this.permissionViewpagerFrags = permissionViewpagerFrags;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetPermissionMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetPermissionMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false yields layout params from the parent but a detached
    // root. The addView below attaches it only when asked, and then requires a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_permission_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetPermissionMainBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.button3;
      TextView button3 = ViewBindings.findChildViewById(rootView, id);
      if (button3 == null) {
        break missingId;
      }

      id = R.id.permission_viewpager_frags;
      ViewPager2 permissionViewpagerFrags = ViewBindings.findChildViewById(rootView, id);
      if (permissionViewpagerFrags == null) {
        break missingId;
      }

      return new BottomSheetPermissionMainBinding((ConstraintLayout) rootView, button3,
          permissionViewpagerFrags);
    }
    // Reached only after a break, with id holding whichever lookup failed. For example, it is
    // R.id.permission_viewpager_frags when button3 was found but the pager was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
