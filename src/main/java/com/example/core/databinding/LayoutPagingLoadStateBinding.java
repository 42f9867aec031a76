/*
 * Exposes the error text, progress bar and retry text view of a load-state layout. The inflate
 * overloads inflate the layout and pass its root to bind, which can also be called on a root
 * inflated elsewhere. bind checks error text, then progress, then retry, and throws naming the
 * first id it cannot find. A binding therefore exists only with all three views present.
 */
package com.example.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.core.R;

public final class LayoutPagingLoadStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView loadStateErrorText;

  @NonNull
  public final ProgressBar loadStateProgress;

  @NonNull
  public final TextView loadStateRetry;

  private LayoutPagingLoadStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView loadStateErrorText, @NonNull ProgressBar loadStateProgress,
      @NonNull TextView loadStateRetry) {
    this.rootView = rootView;
    this.loadStateErrorText = loadStateErrorText;
    this.loadStateProgress = loadStateProgress;
    this.loadStateRetry = loadStateRetry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPagingLoadStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPagingLoadStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the layout root; a non-null parent
    // is still used for layout params.
    View root = inflater.inflate(R.layout.layout_paging_load_state, parent, false);
    if (attachToParent) {
      // parent has to be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPagingLoadStateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is reassigned before each lookup so that, after a break, it holds the id of the view
      // that was not found.
      id = R.id.load_state_error_text;
      TextView loadStateErrorText = ViewBindings.findChildViewById(rootView, id);
      if (loadStateErrorText == null) {
        break missingId;
      }

      id = R.id.load_state_progress;
      ProgressBar loadStateProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadStateProgress == null) {
        break missingId;
      }

      id = R.id.load_state_retry;
      TextView loadStateRetry = ViewBindings.findChildViewById(rootView, id);
      if (loadStateRetry == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout, or this cast throws ClassCastException.
      return new LayoutPagingLoadStateBinding((ConstraintLayout) rootView, loadStateErrorText,
          loadStateProgress, loadStateRetry);
    }
    // If the id has no resource entry, getResourceName throws its own exception instead of this
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
