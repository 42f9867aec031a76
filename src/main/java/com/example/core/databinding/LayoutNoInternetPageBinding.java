/*
 * Holds direct references to the views of the no-internet page layout: an image, a retry button
 * and a text view. Both inflate overloads inflate the layout and pass its root to bind, and
 * callers that already have an inflated root can call bind directly. bind looks up each required
 * child by id in a fixed order. It throws at the first child it cannot find, so a binding exists
 * only when all three views are present.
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

public final class LayoutNoInternetPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView73;

  @NonNull
  public final Button noInternetRetryBt;

  @NonNull
  public final TextView textView64;

  private LayoutNoInternetPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView73, @NonNull Button noInternetRetryBt,
      @NonNull TextView textView64) {
    this.rootView = rootView;
    this.imageView73 = imageView73;
    this.noInternetRetryBt = noInternetRetryBt;
    this.textView64 = textView64;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoInternetPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoInternetPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false even when a parent is given, so the parent
    // only supplies layout params and bind receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.layout_no_internet_page, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null despite its annotation, or this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoInternetPageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imageView73;
      ImageView imageView73 = ViewBindings.findChildViewById(rootView, id);
      if (imageView73 == null) {
        break missingId;
      }

      id = R.id.no_internet_retry_bt;
      Button noInternetRetryBt = ViewBindings.findChildViewById(rootView, id);
      if (noInternetRetryBt == null) {
        break missingId;
      }

      id = R.id.textView64;
      TextView textView64 = ViewBindings.findChildViewById(rootView, id);
      if (textView64 == null) {
        break missingId;
      }

      // This cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new LayoutNoInternetPageBinding((ConstraintLayout) rootView, imageView73,
          noInternetRetryBt, textView64);
    }
    // Turns the numeric id of the first missing view into its resource name, in package:id/name
    // form, so the exception names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
