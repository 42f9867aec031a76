/*
 * Provides typed access to the file-selector screen: an app bar with toolbar, a progress bar, a
 * file list, and a FrameLayout that can host a nested view, all under a LinearLayout root. inflate
 * creates the tree, and bind resolves the five children by id in a set order. The instance exists
 * only when each lookup returns a view, so its fields are never null. A missing child aborts with
 * a NullPointerException carrying that child's resource name.
 */
package com.example.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.core.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentFileSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout8;

  @NonNull
  public final ProgressBar fileFolderProgress;

  @NonNull
  public final RecyclerView fileFolderRecycler;

  @NonNull
  public final FrameLayout subFileFolder;

  @NonNull
  public final MaterialToolbar topAppBar;

  private FragmentFileSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout8, @NonNull ProgressBar fileFolderProgress,
      @NonNull RecyclerView fileFolderRecycler, @NonNull FrameLayout subFileFolder,
      @NonNull MaterialToolbar topAppBar) {
    this.rootView = rootView;
    this.appBarLayout8 = appBarLayout8;
    this.fileFolderProgress = fileFolderProgress;
    this.fileFolderRecycler = fileFolderRecycler;
    this.subFileFolder = subFileFolder;
    this.topAppBar = topAppBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFileSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form: no parent and no attach, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFileSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself, and the branch below adds the root only on request. That
    // branch needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_file_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFileSelectorBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id set.
    int id;
    // The ids are checked in declaration order, so with both the list and the toolbar missing, the
    // list is the one reported.
    missingId: {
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

      // This is the single construction point. It is reached only after all five views are found,
      // and it casts the root to LinearLayout.
      return new FragmentFileSelectorBinding((LinearLayout) rootView, appBarLayout8,
          fileFolderProgress, fileFolderRecycler, subFileFolder, topAppBar);
    }
    // The id left from the failed lookup is turned into a readable package:type/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
