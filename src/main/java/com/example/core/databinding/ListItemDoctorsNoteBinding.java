/*
 * Binds a list-item layout rooted at a LinearLayout that holds one required TextView. inflate
 * loads the layout and hands its root to bind, which finds the child by ID and builds the binding,
 * or throws naming the missing ID. The constructor is private, so instances come only from bind.
 */
package com.example.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.core.R;

public final class ListItemDoctorsNoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView docNoteDocNoteTx;

  private ListItemDoctorsNoteBinding(@NonNull LinearLayout rootView,
      @NonNull TextView docNoteDocNoteTx) {
    this.rootView = rootView;
    this.docNoteDocNoteTx = docNoteDocNoteTx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDoctorsNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes get no parent to resolve against, and the
    // view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDoctorsNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_doctors_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDoctorsNoteBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing ID is reported.
    int id;
    // A break leaves this block with id still set to the lookup that failed, skipping the return
    // and reaching the throw.
    missingId: {
      id = R.id.doc_note_doc_note_tx;
      TextView docNoteDocNoteTx = ViewBindings.findChildViewById(rootView, id);
      if (docNoteDocNoteTx == null) {
        break missingId;
      }

      return new ListItemDoctorsNoteBinding((LinearLayout) rootView, docNoteDocNoteTx);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
