/*
 * Wraps list_item_visit_file, a ConstraintLayout root holding two ImageViews and two TextViews.
 * inflate builds the view tree and passes it to bind, which finds the four children by id in
 * order. The private constructor runs only if every child is found; otherwise bind throws naming
 * the first missing id. The public final fields then give direct typed access, and getRoot gives
 * access to the root.
 */
package com.example.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.core.R;

public final class ListItemVisitFileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addFileVisitImg;

  @NonNull
  public final ImageView deleteAddingFileImg;

  @NonNull
  public final TextView visitDataFileDateTxt;

  @NonNull
  public final TextView visitDataFileNameTxt;

  private ListItemVisitFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addFileVisitImg, @NonNull ImageView deleteAddingFileImg,
      @NonNull TextView visitDataFileDateTxt, @NonNull TextView visitDataFileNameTxt) {
    this.rootView = rootView;
    this.addFileVisitImg = addFileVisitImg;
    this.deleteAddingFileImg = deleteAddingFileImg;
    this.visitDataFileDateTxt = visitDataFileDateTxt;
    this.visitDataFileNameTxt = visitDataFileNameTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemVisitFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemVisitFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attaching to the next step, while parent, if present, supplies layout params
    // for the root.
    View root = inflater.inflate(R.layout.list_item_visit_file, parent, false);
    // When this is true, parent must be non-null; the one-argument overload passes null with
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemVisitFileBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each step stores its id before searching, so a break leaves id on the missing child. For
    // example, if delete_adding_file_img is absent, add_file_visit_img is found first, the break
    // skips the two text lookups, and the message names delete_adding_file_img.
    missingId: {
      id = R.id.add_file_visit_img;
      // The generic result is cast by this assignment, so a view of another class under this id
      // throws ClassCastException.
      ImageView addFileVisitImg = ViewBindings.findChildViewById(rootView, id);
      if (addFileVisitImg == null) {
        break missingId;
      }

      id = R.id.delete_adding_file_img;
      ImageView deleteAddingFileImg = ViewBindings.findChildViewById(rootView, id);
      if (deleteAddingFileImg == null) {
        break missingId;
      }

      id = R.id.visit_data_file_date_txt;
      TextView visitDataFileDateTxt = ViewBindings.findChildViewById(rootView, id);
      if (visitDataFileDateTxt == null) {
        break missingId;
      }

      id = R.id.visit_data_file_name_txt;
      TextView visitDataFileNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (visitDataFileNameTxt == null) {
        break missingId;
      }

      // All four children are non-null here; the root cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ListItemVisitFileBinding((ConstraintLayout) rootView, addFileVisitImg,
          deleteAddingFileImg, visitDataFileDateTxt, visitDataFileNameTxt);
    }
    // Converts the numeric id to its resource name for the message; an id unknown to these
    // resources makes this call throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
