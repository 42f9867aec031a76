/*
 * Binds list_item_dashboard_options, whose ConstraintLayout root is the only view exposed. No
 * children are looked up, so bind cannot fail on a missing id. The inflate overloads build the
 * view tree and pass it to bind.
 */
package com.example.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.core.R;

public final class ListItemDashboardOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ListItemDashboardOptionsBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDashboardOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDashboardOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_dashboard_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDashboardOptionsBinding bind(@NonNull View rootView) {
    // With no child lookups, this check is the only validation. A null root throws a
    // NullPointerException whose message is "rootView", and a root that is not a ConstraintLayout
    // fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ListItemDashboardOptionsBinding((ConstraintLayout) rootView);
  }
}
