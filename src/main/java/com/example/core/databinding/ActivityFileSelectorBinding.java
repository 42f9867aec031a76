/*
 * Binds the activity_file_selector layout to typed fields for its root ConstraintLayout and three
 * child views. inflate() creates the view tree and hands it to bind(), which looks up each
 * required child by id and builds the binding only when all three are found. If any lookup fails,
 * bind() throws with the resource name of the first missing id.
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

public final class ActivityFileSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout fileSelectorConnectionLostLl;

  @NonNull
  public final ImageView imageView75;

  @NonNull
  public final TextView textView128;

  private ActivityFileSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout fileSelectorConnectionLostLl, @NonNull ImageView imageView75,
      @NonNull TextView textView128) {
    this.rootView = rootView;
    this.fileSelectorConnectionLostLl = fileSelectorConnectionLostLl;
    this.imageView75 = imageView75;
    this.textView128 = textView128;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFileSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFileSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets the inflater use parent only for layout parameters; attaching is
    // done by the explicit addView below, so the root is added at most once. When attachToParent
    // is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_file_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFileSelectorBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so after a break it names the view that
    // was not found.
    int id;
    missingId: {
      id = R.id.file_selector_connection_lost_ll;
      LinearLayout fileSelectorConnectionLostLl = ViewBindings.findChildViewById(rootView, id);
      if (fileSelectorConnectionLostLl == null) {
        break missingId;
      }

      id = R.id.imageView75;
      ImageView imageView75 = ViewBindings.findChildViewById(rootView, id);
      if (imageView75 == null) {
        break missingId;
      }

      id = R.id.textView128;
      TextView textView128 = ViewBindings.findChildViewById(rootView, id);
      if (textView128 == null) {
        break missingId;
      }

      return new ActivityFileSelectorBinding((ConstraintLayout) rootView,
          fileSelectorConnectionLostLl, imageView75, textView128);
    }
    // Example: if file_selector_connection_lost_ll and imageView75 resolve but textView128 does
    // not, id equals R.id.textView128 and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
