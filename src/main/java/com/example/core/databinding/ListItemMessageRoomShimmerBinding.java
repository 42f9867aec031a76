/*
 * Wraps the list_item_message_room_shimmer layout, a ConstraintLayout root holding three
 * ShimmerFrameLayout placeholders, and exposes those placeholders as typed fields. Both inflate
 * overloads build the view tree and then delegate to bind. bind is the one place where children
 * are looked up by ID and the binding is built. Callers therefore receive either a fully populated
 * binding or a NullPointerException naming the first child that is missing.
 */
package com.example.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.core.R;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Instances come only from bind, because the constructor is private, and every field is final once
 * set.
 */
public final class ListItemMessageRoomShimmerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayout2;

  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayout3;

  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayout4;

  private ListItemMessageRoomShimmerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShimmerFrameLayout shimmerFrameLayout2,
      @NonNull ShimmerFrameLayout shimmerFrameLayout3,
      @NonNull ShimmerFrameLayout shimmerFrameLayout4) {
    this.rootView = rootView;
    this.shimmerFrameLayout2 = shimmerFrameLayout2;
    this.shimmerFrameLayout3 = shimmerFrameLayout3;
    this.shimmerFrameLayout4 = shimmerFrameLayout4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMessageRoomShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMessageRoomShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets parent supply layout parameters, while
    // attaching is done separately below; passing true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.list_item_message_room_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMessageRoomShimmerBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out to the shared error path with id still holding the ID that was
    // not found; for example, if shimmerFrameLayout3 is absent, id equals R.id.shimmerFrameLayout3
    // and shimmerFrameLayout4 is never searched.
    missingId: {
      id = R.id.shimmerFrameLayout2;
      ShimmerFrameLayout shimmerFrameLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerFrameLayout2 == null) {
        break missingId;
      }

      id = R.id.shimmerFrameLayout3;
      ShimmerFrameLayout shimmerFrameLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerFrameLayout3 == null) {
        break missingId;
      }

      id = R.id.shimmerFrameLayout4;
      ShimmerFrameLayout shimmerFrameLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerFrameLayout4 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ListItemMessageRoomShimmerBinding((ConstraintLayout) rootView, shimmerFrameLayout2,
          shimmerFrameLayout3, shimmerFrameLayout4);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message shows a
    // readable identifier rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
