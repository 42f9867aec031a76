/*
 * Wraps list_item_visit_data_main, a ConstraintLayout root with a nested RecyclerView and four
 * TextViews. inflate creates the tree and passes it to bind. bind resolves the five children by id
 * in order and builds the instance only if each one is found; otherwise it reports the first
 * missing id. Nothing here configures the RecyclerView beyond holding a reference to it.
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

public final class ListItemVisitDataMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the reference is kept; no adapter or layout manager is set on it in this code.
   */
  @NonNull
  public final RecyclerView visitDataMainItemDoctorsNotesRecycler;

  @NonNull
  public final TextView visitDataMainItemNotesTitleTxt;

  @NonNull
  public final TextView visitDataMainItemPrimaryTxt;

  @NonNull
  public final TextView visitDataMainItemSecondaryTxt;

  @NonNull
  public final TextView visitDataMainItemTerciaryTxt;

  private ListItemVisitDataMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView visitDataMainItemDoctorsNotesRecycler,
      @NonNull TextView visitDataMainItemNotesTitleTxt,
      @NonNull TextView visitDataMainItemPrimaryTxt,
      @NonNull TextView visitDataMainItemSecondaryTxt,
      @NonNull TextView visitDataMainItemTerciaryTxt) {
    this.rootView = rootView;
    this.visitDataMainItemDoctorsNotesRecycler = visitDataMainItemDoctorsNotesRecycler;
    this.visitDataMainItemNotesTitleTxt = visitDataMainItemNotesTitleTxt;
    this.visitDataMainItemPrimaryTxt = visitDataMainItemPrimaryTxt;
    this.visitDataMainItemSecondaryTxt = visitDataMainItemSecondaryTxt;
    this.visitDataMainItemTerciaryTxt = visitDataMainItemTerciaryTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemVisitDataMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemVisitDataMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root, while parent, when given, still supplies
    // layout params.
    View root = inflater.inflate(R.layout.list_item_visit_data_main, parent, false);
    // When this is true, parent must be non-null; the one-argument overload passes null with
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemVisitDataMainBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // id is set before each lookup, so after a break it names the child that was not found. For
    // example, if visit_data_main_item_primary_txt is missing, the recycler and notes title are
    // found, id becomes the primary text id, and the last two lookups never run.
    missingId: {
      id = R.id.visit_data_main_item_doctors_notes_recycler;
      // The assignment casts to RecyclerView, so a different view class under this id throws
      // ClassCastException instead of the missing-view error.
      RecyclerView visitDataMainItemDoctorsNotesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (visitDataMainItemDoctorsNotesRecycler == null) {
        break missingId;
      }

      id = R.id.visit_data_main_item_notes_title_txt;
      TextView visitDataMainItemNotesTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (visitDataMainItemNotesTitleTxt == null) {
        break missingId;
      }

      id = R.id.visit_data_main_item_primary_txt;
      TextView visitDataMainItemPrimaryTxt = ViewBindings.findChildViewById(rootView, id);
      if (visitDataMainItemPrimaryTxt == null) {
        break missingId;
      }

      id = R.id.visit_data_main_item_secondary_txt;
      TextView visitDataMainItemSecondaryTxt = ViewBindings.findChildViewById(rootView, id);
      if (visitDataMainItemSecondaryTxt == null) {
        break missingId;
      }

      id = R.id.visit_data_main_item_terciary_txt;
      TextView visitDataMainItemTerciaryTxt = ViewBindings.findChildViewById(rootView, id);
      if (visitDataMainItemTerciaryTxt == null) {
        break missingId;
      }

      // All five children are non-null here; a root that is not a ConstraintLayout throws
      // ClassCastException at the cast.
      return new ListItemVisitDataMainBinding((ConstraintLayout) rootView,
          visitDataMainItemDoctorsNotesRecycler, visitDataMainItemNotesTitleTxt,
          visitDataMainItemPrimaryTxt, visitDataMainItemSecondaryTxt, visitDataMainItemTerciaryTxt);
    }
    // The resource name of the missing id is appended to a fixed prefix to form the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
