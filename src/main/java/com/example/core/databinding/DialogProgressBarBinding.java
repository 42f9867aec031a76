/*
 * Gives typed access to the single ProgressBar in the dialog_progress_bar layout. The inflate
 * overloads end in bind, which either finds that view under the ConstraintLayout root or throws a
 * NullPointerException with its resource name.
 */
package com.example.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.core.R;

public final class DialogProgressBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar9;

  /**
   * Private: only bind creates instances, after the progress bar has been found.
   */
  private DialogProgressBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar9) {
    this.rootView = rootView;
    this.progressBar9 = progressBar9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params only; attaching is a separate addView, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProgressBarBinding bind(@NonNull View rootView) {
    // With only one required view, the failure is thrown inline instead of through a labeled
    // block.
    int id = R.id.progressBar9;
    ProgressBar progressBar9 = ViewBindings.findChildViewById(rootView, id);
    if (progressBar9 == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the inflated root to be a ConstraintLayout.
    return new DialogProgressBarBinding((ConstraintLayout) rootView, progressBar9);
  }
}
