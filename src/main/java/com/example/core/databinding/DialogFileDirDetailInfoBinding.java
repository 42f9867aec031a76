/*
 * Holds direct references to the views of the dialog_file_dir_detail_info layout so callers do not
 * repeat findViewById lookups. Both inflate overloads end in bind. bind resolves the four required
 * children by id in a fixed order and either builds the immutable holder or throws, naming the
 * first view it could not find. getRoot returns the ConstraintLayout that bind received as the
 * root.
 */
package com.example.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class DialogFileDirDetailInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarAddSympt;

  @NonNull
  public final ProgressBar fileDetailProgress;

  @NonNull
  public final RecyclerView fileDirInfoRecycler;

  @NonNull
  public final MaterialToolbar topAppBar;

  /**
   * Private: instances come only from bind, after every lookup has returned a non-null view.
   */
  private DialogFileDirDetailInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarAddSympt, @NonNull ProgressBar fileDetailProgress,
      @NonNull RecyclerView fileDirInfoRecycler, @NonNull MaterialToolbar topAppBar) {
    this.rootView = rootView;
    this.appBarAddSympt = appBarAddSympt;
    this.fileDetailProgress = fileDetailProgress;
    this.fileDirInfoRecycler = fileDirInfoRecycler;
    this.topAppBar = topAppBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFileDirDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so root layout params in the XML are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFileDirDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params generated for it. Attaching happens
    // in the explicit addView below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_file_dir_detail_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFileDirDetailInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failure can name the missing view.
    int id;
    // Any failed lookup breaks out of this block while id still holds the id that was searched.
    // For example, if app_bar_add_sympt is found but file_detail_progress is not, the break
    // happens with id set to R.id.file_detail_progress, later ids are never tried, and the message
    // names that entry.
    missingId: {
      id = R.id.app_bar_add_sympt;
      AppBarLayout appBarAddSympt = ViewBindings.findChildViewById(rootView, id);
      if (appBarAddSympt == null) {
        break missingId;
      }

      id = R.id.file_detail_progress;
      ProgressBar fileDetailProgress = ViewBindings.findChildViewById(rootView, id);
      if (fileDetailProgress == null) {
        break missingId;
      }

      id = R.id.file_dir_info_recycler;
      RecyclerView fileDirInfoRecycler = ViewBindings.findChildViewById(rootView, id);
      if (fileDirInfoRecycler == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new DialogFileDirDetailInfoBinding((ConstraintLayout) rootView, appBarAddSympt,
          fileDetailProgress, fileDirInfoRecycler, topAppBar);
    }
    // getResourceName returns the full package:type/entry name for the id, so the exception points
    // at the exact layout id that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
