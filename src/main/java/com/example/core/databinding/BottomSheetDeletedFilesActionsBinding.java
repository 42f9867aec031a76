/*
 * Binds the deleted-file actions sheet, a ConstraintLayout root holding two required buttons.
 * inflate creates the tree and passes its root to bind. bind finds both buttons by id and throws a
 * NullPointerException naming whichever is missing first.
 */
package com.example.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.core.R;

public final class BottomSheetDeletedFilesActionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button deletePermentalyBt;

  @NonNull
  public final Button restoreDeletedFileBt;

  /**
   * Private, so an instance exists only after bind has found both buttons.
   */
  private BottomSheetDeletedFilesActionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button deletePermentalyBt, @NonNull Button restoreDeletedFileBt) {
    this.rootView = rootView;
    this.deletePermentalyBt = deletePermentalyBt;
    this.restoreDeletedFileBt = restoreDeletedFileBt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDeletedFilesActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDeletedFilesActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout params; attachment is handled by the explicit addView that
    // follows.
    View root = inflater.inflate(R.layout.bottom_sheet_deleted_files_actions, parent, false);
    // Requires a non-null parent when the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDeletedFilesActionsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // delete_permentaly_bt is checked before restore_deleted_file_bt. If both are missing, the
    // message names delete_permentaly_bt, because the first break ends the search.
    missingId: {
      id = R.id.delete_permentaly_bt;
      Button deletePermentalyBt = ViewBindings.findChildViewById(rootView, id);
      if (deletePermentalyBt == null) {
        break missingId;
      }

      id = R.id.restore_deleted_file_bt;
      Button restoreDeletedFileBt = ViewBindings.findChildViewById(rootView, id);
      if (restoreDeletedFileBt == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a ConstraintLayout.
      return new BottomSheetDeletedFilesActionsBinding((ConstraintLayout) rootView,
          deletePermentalyBt, restoreDeletedFileBt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
