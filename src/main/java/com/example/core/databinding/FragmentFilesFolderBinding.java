/*
 * Binds the fragment_files_folder layout, whose root is a ConstraintLayout, to typed fields for
 * three floating action buttons, an app bar, a toolbar, a progress bar, a list, a frame container
 * and an included empty-state block. bind checks each required view in declaration order and stops
 * at the first one absent, throwing a NullPointerException with that view's resource name. The
 * included block is wrapped in its own LayoutNoDataReturnedViewBinding, so callers reach its
 * children through noDataLayout rather than through a plain View.
 */
package com.example.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentFilesFolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton addFileFab;

  @NonNull
  public final FloatingActionButton addFolderFab;

  @NonNull
  public final FloatingActionButton addFolderFileBt;

  @NonNull
  public final AppBarLayout appBarLayout8;

  @NonNull
  public final ProgressBar fileFolderProgress;

  @NonNull
  public final RecyclerView fileFolderRecycler;

  /**
   * Holds the nested binding built by bind from the view with ID no_data_layout, not that View
   * itself.
   */
  @NonNull
  public final LayoutNoDataReturnedViewBinding noDataLayout;

  @NonNull
  public final FrameLayout subFileFolder;

  @NonNull
  public final MaterialToolbar topAppBar;

  private FragmentFilesFolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton addFileFab, @NonNull FloatingActionButton addFolderFab,
      @NonNull FloatingActionButton addFolderFileBt, @NonNull AppBarLayout appBarLayout8,
      @NonNull ProgressBar fileFolderProgress, @NonNull RecyclerView fileFolderRecycler,
      @NonNull LayoutNoDataReturnedViewBinding noDataLayout, @NonNull FrameLayout subFileFolder,
      @NonNull MaterialToolbar topAppBar) {
    this.rootView = rootView;
    this.addFileFab = addFileFab;
    this.addFolderFab = addFolderFab;
    this.addFolderFileBt = addFolderFileBt;
    this.appBarLayout8 = appBarLayout8;
    this.fileFolderProgress = fileFolderProgress;
    this.fileFolderRecycler = fileFolderRecycler;
    this.noDataLayout = noDataLayout;
    this.subFileFolder = subFileFolder;
    this.topAppBar = topAppBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilesFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilesFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout parameters during inflation; addView runs when
    // attachToParent is true, and then a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_files_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilesFolderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.add_file_fab;
      FloatingActionButton addFileFab = ViewBindings.findChildViewById(rootView, id);
      if (addFileFab == null) {
        break missingId;
      }

      id = R.id.add_folder_fab;
      FloatingActionButton addFolderFab = ViewBindings.findChildViewById(rootView, id);
      if (addFolderFab == null) {
        break missingId;
      }

      id = R.id.add_folder_file_bt;
      FloatingActionButton addFolderFileBt = ViewBindings.findChildViewById(rootView, id);
      if (addFolderFileBt == null) {
        break missingId;
      }

      id = R.id.appBarLayout8;
      AppBarLayout appBarLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout8 == null) {
        break missingId;
      }

      id = R.id.file_folder_progress;
      ProgressBar fileFolderProgress = ViewBindings.findChildViewById(rootView, id);
      if (fileFolderProgress == null) {
        break missingId;
      }

      id = R.id.file_folder_recycler;
      RecyclerView fileFolderRecycler = ViewBindings.findChildViewById(rootView, id);
      if (fileFolderRecycler == null) {
        break missingId;
      }

      id = R.id.no_data_layout;
      // Looked up as a plain View because the include's root type is set by the included layout;
      // the null check must come before the wrapping below.
      View noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }
      // Built before the remaining lookups, so if sub_file_folder or topAppBar is then missing,
      // this nested binding is dropped and the error still names the later ID.
      LayoutNoDataReturnedViewBinding binding_noDataLayout = LayoutNoDataReturnedViewBinding.bind(noDataLayout);

      id = R.id.sub_file_folder;
      FrameLayout subFileFolder = ViewBindings.findChildViewById(rootView, id);
      if (subFileFolder == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      // Every local here is non-null because each null case broke out above; the cast requires the
      // layout root to be a ConstraintLayout.
      return new FragmentFilesFolderBinding((ConstraintLayout) rootView, addFileFab, addFolderFab,
          addFolderFileBt, appBarLayout8, fileFolderProgress, fileFolderRecycler,
          binding_noDataLayout, subFileFolder, topAppBar);
    }
    // id still holds whichever lookup failed, e.g. R.id.file_folder_recycler if the list was
    // absent, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
