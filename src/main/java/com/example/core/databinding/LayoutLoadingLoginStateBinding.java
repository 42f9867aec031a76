/*
 * Wraps layout_loading_login_state, a ConstraintLayout root holding an image view and a progress
 * bar. inflate inflates the layout unattached, adds it to the parent when asked, and calls bind.
 * bind finds both views by id in order and throws a NullPointerException naming the first one that
 * is missing.
 */
package com.example.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.core.R;

public final class LayoutLoadingLoginStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ProgressBar progressBar5;

  private LayoutLoadingLoginStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView8, @NonNull ProgressBar progressBar5) {
    this.rootView = rootView;
    this.imageView8 = imageView8;
    this.progressBar5 = progressBar5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingLoginStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingLoginStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand keeps root as the layout's own view rather than the parent; a null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.layout_loading_login_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingLoginStateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The image is searched first, so if both views are absent the message names imageView8.
      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.progressBar5;
      // The declared type decides the cast from the generic lookup, so a view of another class
      // under this id throws ClassCastException.
      ProgressBar progressBar5 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar5 == null) {
        break missingId;
      }

      // The cast to ConstraintLayout fails if bind is given a view of another root type.
      return new LayoutLoadingLoginStateBinding((ConstraintLayout) rootView, imageView8,
          progressBar5);
    }
    // id still holds the id that was not found when control reaches here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
