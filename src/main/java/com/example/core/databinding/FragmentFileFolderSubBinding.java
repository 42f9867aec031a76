/*
 * Binds the file-and-folder sub-layout: two lists, one for files and one for folders, each inside
 * its own LinearLayout group under a LinearLayout root. inflate produces the tree and passes it to
 * bind. bind checks four ids in a fixed order and builds the binding only when all four children
 * exist. A gap stops the checks and raises a NullPointerException that names the missing id.
 */
package com.example.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.core.R;

public final class FragmentFileFolderSubBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView directoryFilesRecycler;

  @NonNull
  public final RecyclerView directoryFoldersRecycler;

  @NonNull
  public final LinearLayout filesGroupLlFileDirec;

  @NonNull
  public final LinearLayout folderGroupLlFileCenterDirect;

  private FragmentFileFolderSubBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView directoryFilesRecycler,
      @NonNull RecyclerView directoryFoldersRecycler, @NonNull LinearLayout filesGroupLlFileDirec,
      @NonNull LinearLayout folderGroupLlFileCenterDirect) {
    this.rootView = rootView;
    this.directoryFilesRecycler = directoryFilesRecycler;
    this.directoryFoldersRecycler = directoryFoldersRecycler;
    this.filesGroupLlFileDirec = filesGroupLlFileDirec;
    this.folderGroupLlFileCenterDirect = folderGroupLlFileCenterDirect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFileFolderSubBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means the root gets no layout params from a container until one
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFileFolderSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. The manual addView that follows requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_file_folder_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFileFolderSubBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id set.
    int id;
    // Four lookups in order: files list, folders list, files group, folders group. The first null
    // breaks out, and id is kept for the message.
    missingId: {
      id = R.id.directory_files_recycler;
      RecyclerView directoryFilesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (directoryFilesRecycler == null) {
        break missingId;
      }

      id = R.id.directory_folders_recycler;
      RecyclerView directoryFoldersRecycler = ViewBindings.findChildViewById(rootView, id);
      if (directoryFoldersRecycler == null) {
        break missingId;
      }

      id = R.id.files_group_ll_file_direc;
      LinearLayout filesGroupLlFileDirec = ViewBindings.findChildViewById(rootView, id);
      if (filesGroupLlFileDirec == null) {
        break missingId;
      }

      id = R.id.folder_group_ll_file_center_direct;
      LinearLayout folderGroupLlFileCenterDirect = ViewBindings.findChildViewById(rootView, id);
      if (folderGroupLlFileCenterDirect == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentFileFolderSubBinding((LinearLayout) rootView, directoryFilesRecycler,
          directoryFoldersRecycler, filesGroupLlFileDirec, folderGroupLlFileCenterDirect);
    }
    // The failure path reads id as left by the step that broke out, so the exception names exactly
    // that child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
