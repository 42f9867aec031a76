/*
 * Wraps layout_no_data_returned_view, a ConstraintLayout root holding an image view, a text view
 * and a Button. inflate inflates the layout unattached, adds it to the parent when asked, and
 * calls bind. bind looks up the three views in order and builds the binding only when every one is
 * found; otherwise it throws a NullPointerException naming the first id that is missing.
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

public final class LayoutNoDataReturnedViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final TextView noDataLayoutTxt;

  /**
   * Typed as Button, so the view under on_empty_state_txt must be a Button or a subclass of it, or
   * the lookup cast fails.
   */
  @NonNull
  public final Button onEmptyStateTxt;

  private LayoutNoDataReturnedViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView12, @NonNull TextView noDataLayoutTxt,
      @NonNull Button onEmptyStateTxt) {
    this.rootView = rootView;
    this.imageView12 = imageView12;
    this.noDataLayoutTxt = noDataLayoutTxt;
    this.onEmptyStateTxt = onEmptyStateTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoDataReturnedViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoDataReturnedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the layout's own root. Passing attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_no_data_returned_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoDataReturnedViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The image is looked up first, so if all three views are absent the message names
      // imageView12.
      id = R.id.imageView12;
      ImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.no_data_layout_txt;
      TextView noDataLayoutTxt = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayoutTxt == null) {
        break missingId;
      }

      id = R.id.on_empty_state_txt;
      // The generic lookup casts to Button; a plain TextView under this id would throw
      // ClassCastException rather than return null.
      Button onEmptyStateTxt = ViewBindings.findChildViewById(rootView, id);
      if (onEmptyStateTxt == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast fails.
      return new LayoutNoDataReturnedViewBinding((ConstraintLayout) rootView, imageView12,
          noDataLayoutTxt, onEmptyStateTxt);
    }
    // id holds the last id tried, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
