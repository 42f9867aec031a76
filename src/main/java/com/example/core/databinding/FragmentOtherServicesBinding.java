/*
 * Binds the other services screen, whose LinearLayout root holds an app bar, a MaterialToolbar and
 * a RecyclerView. Callers inflate through this class or pass an existing view to bind. In both
 * cases bind resolves all three children by id before building the holder. The first child that
 * cannot be found aborts binding with its resource name in the exception message.
 */
package com.example.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.core.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentOtherServicesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout8;

  @NonNull
  public final RecyclerView otherProductAndServicesRecyclerview;

  @NonNull
  public final MaterialToolbar topAppBar;

  private FragmentOtherServicesBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout8,
      @NonNull RecyclerView otherProductAndServicesRecyclerview,
      @NonNull MaterialToolbar topAppBar) {
    this.rootView = rootView;
    this.appBarLayout8 = appBarLayout8;
    this.otherProductAndServicesRecyclerview = otherProductAndServicesRecyclerview;
    this.topAppBar = topAppBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtherServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtherServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params, and the attaching happens in the
    // explicit addView. That call requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_other_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtherServicesBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with that view's id for the error message.
    int id;
    missingId: {
      // The app bar is checked first, then the recycler, then the toolbar. If the app bar is
      // missing, the message names appBarLayout8 even if the toolbar is missing too.
      id = R.id.appBarLayout8;
      AppBarLayout appBarLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout8 == null) {
        break missingId;
      }

      id = R.id.other_product_and_services_recyclerview;
      RecyclerView otherProductAndServicesRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (otherProductAndServicesRecyclerview == null) {
        break missingId;
      }

      // The toolbar is looked up from the root like every other id, not from inside appBarLayout8,
      // so it is found wherever it sits below the root.
      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentOtherServicesBinding((LinearLayout) rootView, appBarLayout8,
          otherProductAndServicesRecyclerview, topAppBar);
    }
    // id was left at the view that could not be found, so its resource name pinpoints the gap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
