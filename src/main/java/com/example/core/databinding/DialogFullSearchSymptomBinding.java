/*
 * Binds the seven required views of the dialog_full_search_symptom layout to public final fields
 * on an immutable holder. Inflation always ends in bind, which resolves the views by id in a fixed
 * order. bind stops at the first view not found and reports it by resource name in a
 * NullPointerException. Holders are created only through bind, so every field is set once and each
 * one is checked to be non-null before construction.
 */
package com.example.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.core.R;

public final class DialogFullSearchSymptomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final TextView noDataSearchSpeciality;

  @NonNull
  public final TextView noDataSearchTermTxt;

  @NonNull
  public final ImageView searchTermBackBt;

  @NonNull
  public final EditText searchTermEt;

  @NonNull
  public final ProgressBar searchTermProgress;

  @NonNull
  public final RecyclerView termRecommRecyclerView;

  /**
   * Only bind calls this, and only after all seven lookups have returned a view.
   */
  private DialogFullSearchSymptomBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearLayout7, @NonNull TextView noDataSearchSpeciality,
      @NonNull TextView noDataSearchTermTxt, @NonNull ImageView searchTermBackBt,
      @NonNull EditText searchTermEt, @NonNull ProgressBar searchTermProgress,
      @NonNull RecyclerView termRecommRecyclerView) {
    this.rootView = rootView;
    this.linearLayout7 = linearLayout7;
    this.noDataSearchSpeciality = noDataSearchSpeciality;
    this.noDataSearchTermTxt = noDataSearchTermTxt;
    this.searchTermBackBt = searchTermBackBt;
    this.searchTermEt = searchTermEt;
    this.searchTermProgress = searchTermProgress;
    this.termRecommRecyclerView = termRecommRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that bind received as the root, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static DialogFullSearchSymptomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so root layout params in the XML are not resolved against any
    // container, and the tree stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFullSearchSymptomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so layout params for the root are generated from it. Attaching is
    // deferred to the addView below.
    View root = inflater.inflate(R.layout.dialog_full_search_symptom, parent, false);
    // When attachToParent is true, parent must be non-null; addView then appends the root as the
    // parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFullSearchSymptomBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failure can name the missing view.
    int id;
    // Lookups run top to bottom. If both search_term_et and search_term_progress are absent, the
    // break at search_term_et fires first, so only that id reaches the message.
    missingId: {
      id = R.id.linearLayout7;
      LinearLayout linearLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout7 == null) {
        break missingId;
      }

      id = R.id.no_data_search_speciality;
      TextView noDataSearchSpeciality = ViewBindings.findChildViewById(rootView, id);
      if (noDataSearchSpeciality == null) {
        break missingId;
      }

      id = R.id.no_data_search_term_txt;
      TextView noDataSearchTermTxt = ViewBindings.findChildViewById(rootView, id);
      if (noDataSearchTermTxt == null) {
        break missingId;
      }

      id = R.id.search_term_back_bt;
      ImageView searchTermBackBt = ViewBindings.findChildViewById(rootView, id);
      if (searchTermBackBt == null) {
        break missingId;
      }

      id = R.id.search_term_et;
      // findChildViewById is generic, so a view of another class under this id would fail with
      // ClassCastException at this assignment rather than returning null.
      EditText searchTermEt = ViewBindings.findChildViewById(rootView, id);
      if (searchTermEt == null) {
        break missingId;
      }

      id = R.id.search_term_progress;
      ProgressBar searchTermProgress = ViewBindings.findChildViewById(rootView, id);
      if (searchTermProgress == null) {
        break missingId;
      }

      id = R.id.term_recomm_recycler_view;
      RecyclerView termRecommRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (termRecommRecyclerView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new DialogFullSearchSymptomBinding((ConstraintLayout) rootView, linearLayout7,
          noDataSearchSpeciality, noDataSearchTermTxt, searchTermBackBt, searchTermEt,
          searchTermProgress, termRecommRecyclerView);
    }
    // getResourceName turns the numeric id left in id into its full package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
