/*
 * Holds typed references to the views of the family-and-friends list layout: an app bar, a button,
 * a list, a progress bar and a toolbar under a ConstraintLayout root. Callers either inflate the
 * layout, which then calls bind, or bind an existing tree directly. bind resolves the five ids one
 * by one and creates the binding only when all five are present. Otherwise it throws a
 * NullPointerException with the name of the first id it could not find.
 */
package com.example.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.core.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentFamilyFriendListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout8;

  @NonNull
  public final Button button4;

  @NonNull
  public final RecyclerView familyListRecycler;

  @NonNull
  public final ProgressBar progressBar11;

  @NonNull
  public final MaterialToolbar topAppBar;

  private FragmentFamilyFriendListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout8, @NonNull Button button4,
      @NonNull RecyclerView familyListRecycler, @NonNull ProgressBar progressBar11,
      @NonNull MaterialToolbar topAppBar) {
    this.rootView = rootView;
    this.appBarLayout8 = appBarLayout8;
    this.button4 = button4;
    this.familyListRecycler = familyListRecycler;
    this.progressBar11 = progressBar11;
    this.topAppBar = topAppBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFamilyFriendListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root is not in any
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFamilyFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so attaching happens below in one place. That
    // step dereferences parent, so it must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_family_friend_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFamilyFriendListBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id set.
    int id;
    // The lookup order fixes which id is reported when several views are missing: if both button4
    // and the list are absent, the message names button4.
    missingId: {
      id = R.id.appBarLayout8;
      AppBarLayout appBarLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout8 == null) {
        break missingId;
      }

      id = R.id.button4;
      Button button4 = ViewBindings.findChildViewById(rootView, id);
      if (button4 == null) {
        break missingId;
      }

      id = R.id.family_list_recycler;
      RecyclerView familyListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (familyListRecycler == null) {
        break missingId;
      }

      id = R.id.progressBar11;
      ProgressBar progressBar11 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar11 == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      // The root is cast without a check, so a view of another type throws ClassCastException even
      // after all lookups succeed.
      return new FragmentFamilyFriendListBinding((ConstraintLayout) rootView, appBarLayout8,
          button4, familyListRecycler, progressBar11, topAppBar);
    }
    // getResourceName yields the full package:type/entry form of the id remembered from the failed
    // step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
