/*
 * Binds list_item_diary_entry, a ConstraintLayout row with a ShapeableImageView and four
 * TextViews. The inflate overloads build the view tree and then call bind; bind also accepts a
 * view inflated elsewhere. bind searches below the root for each id in turn. It hands the found
 * views to the private constructor, so every public field is set once and never null. The first id
 * that cannot be found aborts binding with a NullPointerException naming it.
 */
package com.example.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.core.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ListItemDiaryEntryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView diaryEntryMoreTxt;

  /**
   * Declared as ShapeableImageView, so the view under R.id.imageView3 in this layout must be that
   * class or a subclass, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final ShapeableImageView imageView3;

  @NonNull
  public final TextView symptomAddedTimeDiaryTxt;

  @NonNull
  public final TextView symptomSeverityDiaryEntry;

  @NonNull
  public final TextView symptomSymptomEntriesList;

  private ListItemDiaryEntryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView diaryEntryMoreTxt, @NonNull ShapeableImageView imageView3,
      @NonNull TextView symptomAddedTimeDiaryTxt, @NonNull TextView symptomSeverityDiaryEntry,
      @NonNull TextView symptomSymptomEntriesList) {
    this.rootView = rootView;
    this.diaryEntryMoreTxt = diaryEntryMoreTxt;
    this.imageView3 = imageView3;
    this.symptomAddedTimeDiaryTxt = symptomAddedTimeDiaryTxt;
    this.symptomSeverityDiaryEntry = symptomSeverityDiaryEntry;
    this.symptomSymptomEntriesList = symptomSymptomEntriesList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDiaryEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDiaryEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to create the root's layout params; attaching is done below, with
    // addView, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_diary_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDiaryEntryBinding bind(@NonNull View rootView) {
    int id;
    // The order is more text, image, added time, severity, then symptom list; each step sets id
    // first. If the image and the severity text are both absent, the break happens at the image,
    // so only imageView3 appears in the message.
    missingId: {
      id = R.id.diary_entry_more_txt;
      TextView diaryEntryMoreTxt = ViewBindings.findChildViewById(rootView, id);
      if (diaryEntryMoreTxt == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ShapeableImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.symptom_added_time_diary_txt;
      TextView symptomAddedTimeDiaryTxt = ViewBindings.findChildViewById(rootView, id);
      if (symptomAddedTimeDiaryTxt == null) {
        break missingId;
      }

      id = R.id.symptom_severity_diary_entry;
      TextView symptomSeverityDiaryEntry = ViewBindings.findChildViewById(rootView, id);
      if (symptomSeverityDiaryEntry == null) {
        break missingId;
      }

      id = R.id.symptom_symptom_entries_list;
      TextView symptomSymptomEntriesList = ViewBindings.findChildViewById(rootView, id);
      if (symptomSymptomEntriesList == null) {
        break missingId;
      }

      return new ListItemDiaryEntryBinding((ConstraintLayout) rootView, diaryEntryMoreTxt,
          imageView3, symptomAddedTimeDiaryTxt, symptomSeverityDiaryEntry,
          symptomSymptomEntriesList);
    }
    // The name is resolved only on this failure path, so a successful bind makes no resource-name
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
