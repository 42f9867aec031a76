/*
 * Holds typed references to the five views of the file and folder search dialog, found once in
 * bind and kept for the binding's life. The inflate overloads inflate
 * R.layout.dialog_search_file_dir and pass the root to bind. bind throws a NullPointerException
 * naming the first view it cannot find, so a constructed instance never has a null field.
 */
package com.example.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.core.R;

public final class DialogSearchFileDirBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtSearchFile;

  @NonNull
  public final ProgressBar fileFolderProgress;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final RecyclerView recyclerSearchFile;

  @NonNull
  public final EditText searchFileDirEt;

  /**
   * Only bind calls this, so every view argument has already passed its null check.
   */
  private DialogSearchFileDirBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backBtSearchFile, @NonNull ProgressBar fileFolderProgress,
      @NonNull LinearLayout linearLayout2, @NonNull RecyclerView recyclerSearchFile,
      @NonNull EditText searchFileDirEt) {
    this.rootView = rootView;
    this.backBtSearchFile = backBtSearchFile;
    this.fileFolderProgress = fileFolderProgress;
    this.linearLayout2 = linearLayout2;
    this.recyclerSearchFile = recyclerSearchFile;
    this.searchFileDirEt = searchFileDirEt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSearchFileDirBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false); the root comes back without a parent or
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSearchFileDirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below, while parent still informs the root's
    // layout params; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_search_file_dir, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSearchFileDirBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // A failing lookup breaks out with id set to that view's id, and lookups run in field order;
    // with back_bt_search_file present but file_folder_progress missing, the message names
    // file_folder_progress.
    missingId: {
      id = R.id.back_bt_search_file;
      ImageView backBtSearchFile = ViewBindings.findChildViewById(rootView, id);
      if (backBtSearchFile == null) {
        break missingId;
      }

      id = R.id.file_folder_progress;
      ProgressBar fileFolderProgress = ViewBindings.findChildViewById(rootView, id);
      if (fileFolderProgress == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.recycler_search_file;
      RecyclerView recyclerSearchFile = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSearchFile == null) {
        break missingId;
      }

      id = R.id.search_file_dir_et;
      EditText searchFileDirEt = ViewBindings.findChildViewById(rootView, id);
      if (searchFileDirEt == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new DialogSearchFileDirBinding((ConstraintLayout) rootView, backBtSearchFile,
          fileFolderProgress, linearLayout2, recyclerSearchFile, searchFileDirEt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
