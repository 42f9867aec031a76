/*
 * Holds typed references to the option-picker dialog's views: a RecyclerView and two TextViews.
 * inflate inflates R.layout.dialog_select_option and passes the root to bind. bind looks up each
 * view by id and either builds the binding or throws naming the first missing id, so no public
 * field of a built instance is null.
 */
package com.example.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.core.R;

public final class DialogSelectOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView chooseOptionRecycler;

  @NonNull
  public final TextView headerTextSingleTextdialog;

  @NonNull
  public final TextView saveTextTxt;

  private DialogSelectOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView chooseOptionRecycler, @NonNull TextView headerTextSingleTextdialog,
      @NonNull TextView saveTextTxt) {
    this.rootView = rootView;
    this.chooseOptionRecycler = chooseOptionRecycler;
    this.headerTextSingleTextdialog = headerTextSingleTextdialog;
    this.saveTextTxt = saveTextTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attachToParent is true; the addView below attaches it and needs
    // a non-null parent in that case.
    View root = inflater.inflate(R.layout.dialog_select_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectOptionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Breaking out leaves id at the failed lookup, so the exception reports that id; e.g. a layout
    // lacking save_text_txt reaches the throw only after the first two lookups succeed.
    missingId: {
      id = R.id.choose_option_recycler;
      RecyclerView chooseOptionRecycler = ViewBindings.findChildViewById(rootView, id);
      if (chooseOptionRecycler == null) {
        break missingId;
      }

      id = R.id.header_text_single_textdialog;
      TextView headerTextSingleTextdialog = ViewBindings.findChildViewById(rootView, id);
      if (headerTextSingleTextdialog == null) {
        break missingId;
      }

      id = R.id.save_text_txt;
      TextView saveTextTxt = ViewBindings.findChildViewById(rootView, id);
      if (saveTextTxt == null) {
        break missingId;
      }

      // Throws ClassCastException instead of returning if the root view is not a ConstraintLayout.
      return new DialogSelectOptionBinding((ConstraintLayout) rootView, chooseOptionRecycler,
          headerTextSingleTextdialog, saveTextTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
