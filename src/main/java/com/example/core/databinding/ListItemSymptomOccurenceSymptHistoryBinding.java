/*
 * Binds a history row whose ConstraintLayout root holds a severity text, an image, a time text and
 * two plain views. inflate creates the views from the layout and delegates to bind, which looks up
 * the five children by ID one after another. A missing child ends the lookups and is reported
 * through a NullPointerException carrying its resource name. Otherwise the views are kept in final
 * fields of a new holder.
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

public final class ListItemSymptomOccurenceSymptHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView severitySymptomHistory;

  @NonNull
  public final ShapeableImageView symptomHistoryListImg;

  @NonNull
  public final TextView timeSymptomHistory;

  @NonNull
  public final View view34;

  @NonNull
  public final View view35;

  private ListItemSymptomOccurenceSymptHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView severitySymptomHistory,
      @NonNull ShapeableImageView symptomHistoryListImg, @NonNull TextView timeSymptomHistory,
      @NonNull View view34, @NonNull View view35) {
    this.rootView = rootView;
    this.severitySymptomHistory = severitySymptomHistory;
    this.symptomHistoryListImg = symptomHistoryListImg;
    this.timeSymptomHistory = timeSymptomHistory;
    this.view34 = view34;
    this.view35 = view35;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSymptomOccurenceSymptHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSymptomOccurenceSymptHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below, not by the inflater; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.list_item_symptom_occurence_sympt_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSymptomOccurenceSymptHistoryBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported.
    int id;
    // id is reassigned before every lookup, so after a break it holds the first absent ID; with
    // view34 missing, the message names view34 and view35 is never checked.
    missingId: {
      id = R.id.severity_symptom_history;
      // The result is cast to the declared type, so a view with this ID but another class throws
      // ClassCastException instead of breaking out.
      TextView severitySymptomHistory = ViewBindings.findChildViewById(rootView, id);
      if (severitySymptomHistory == null) {
        break missingId;
      }

      id = R.id.symptom_history_list_img;
      ShapeableImageView symptomHistoryListImg = ViewBindings.findChildViewById(rootView, id);
      if (symptomHistoryListImg == null) {
        break missingId;
      }

      id = R.id.time_symptom_history;
      TextView timeSymptomHistory = ViewBindings.findChildViewById(rootView, id);
      if (timeSymptomHistory == null) {
        break missingId;
      }

      id = R.id.view34;
      View view34 = ViewBindings.findChildViewById(rootView, id);
      if (view34 == null) {
        break missingId;
      }

      id = R.id.view35;
      View view35 = ViewBindings.findChildViewById(rootView, id);
      if (view35 == null) {
        break missingId;
      }

      // Reached only after all five lookups return non-null; the root cast expects a
      // ConstraintLayout.
      return new ListItemSymptomOccurenceSymptHistoryBinding((ConstraintLayout) rootView,
          severitySymptomHistory, symptomHistoryListImg, timeSymptomHistory, view34, view35);
    }
    // Converts the integer ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
