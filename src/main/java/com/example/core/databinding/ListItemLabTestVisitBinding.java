/*
 * Binds the lab-test visit list item to typed final fields: a ConstraintLayout holding five
 * LinearLayouts, five RecyclerViews and nine TextViews. inflate builds the tree from
 * R.layout.list_item_lab_test_visit, optionally attaches it to a parent, and passes the root to
 * bind, which must find all nineteen views before it returns an instance. A missing view ends bind
 * with a NullPointerException naming that view's resource, so the layout and this class must keep
 * the same set of IDs. The RecyclerViews are only referenced here; this class sets no adapter or
 * layout manager on them, which leaves that to whoever uses the binding.
 */
package com.example.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.core.R;

public final class ListItemLabTestVisitBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to that class; getRoot returns it
   * unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout doctorsNotesLlLabTestResultList;

  @NonNull
  public final RecyclerView doctorsNotesRecyclerLabTestResultList;

  @NonNull
  public final LinearLayout observationsLlLabTestResultList;

  @NonNull
  public final RecyclerView observationsRecyclerLabTestResultList;

  @NonNull
  public final LinearLayout resultFilesLlLabTestList;

  @NonNull
  public final RecyclerView resultFilesRecyclerLabTestList;

  @NonNull
  public final TextView testIdTxtLabTestList;

  @NonNull
  public final TextView testNameTxtLabTestList;

  @NonNull
  public final TextView testOrderDateTxtLabTestList;

  @NonNull
  public final LinearLayout testRequestNotesLlLabTestList;

  @NonNull
  public final RecyclerView testRequestNotesRecyclerLabTestList;

  @NonNull
  public final LinearLayout testResultLlLabTestList;

  @NonNull
  public final RecyclerView testResultRecyclerLabTestList;

  @NonNull
  public final TextView testStatusTxtLabTestList;

  /**
   * These five are held and checked like the other views, even though the layout gives them only
   * numbered IDs. bind fails if any of the five is absent, so none can be removed from the layout
   * without also being removed here.
   */
  @NonNull
  public final TextView textView129;

  @NonNull
  public final TextView textView132;

  @NonNull
  public final TextView textView135;

  @NonNull
  public final TextView textView136;

  @NonNull
  public final TextView textView139;

  /**
   * Argument order must match the call in bind, where all nineteen views are passed by position.
   * Several arguments share a type, so swapping two LinearLayouts or two TextViews would still
   * compile and quietly bind the wrong view to a field.
   */
  private ListItemLabTestVisitBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout doctorsNotesLlLabTestResultList,
      @NonNull RecyclerView doctorsNotesRecyclerLabTestResultList,
      @NonNull LinearLayout observationsLlLabTestResultList,
      @NonNull RecyclerView observationsRecyclerLabTestResultList,
      @NonNull LinearLayout resultFilesLlLabTestList,
      @NonNull RecyclerView resultFilesRecyclerLabTestList,
      @NonNull TextView testIdTxtLabTestList, @NonNull TextView testNameTxtLabTestList,
      @NonNull TextView testOrderDateTxtLabTestList,
      @NonNull LinearLayout testRequestNotesLlLabTestList,
      @NonNull RecyclerView testRequestNotesRecyclerLabTestList,
      @NonNull LinearLayout testResultLlLabTestList,
      @NonNull RecyclerView testResultRecyclerLabTestList,
      @NonNull TextView testStatusTxtLabTestList, @NonNull TextView textView129,
      @NonNull TextView textView132, @NonNull TextView textView135, @NonNull TextView textView136,
      @NonNull TextView textView139) {
    this.rootView = rootView;
    this.doctorsNotesLlLabTestResultList = doctorsNotesLlLabTestResultList;
    this.doctorsNotesRecyclerLabTestResultList = doctorsNotesRecyclerLabTestResultList;
    this.observationsLlLabTestResultList = observationsLlLabTestResultList;
    this.observationsRecyclerLabTestResultList = observationsRecyclerLabTestResultList;
    this.resultFilesLlLabTestList = resultFilesLlLabTestList;
    this.resultFilesRecyclerLabTestList = resultFilesRecyclerLabTestList;
    this.testIdTxtLabTestList = testIdTxtLabTestList;
    this.testNameTxtLabTestList = testNameTxtLabTestList;
    this.testOrderDateTxtLabTestList = testOrderDateTxtLabTestList;
    this.testRequestNotesLlLabTestList = testRequestNotesLlLabTestList;
    this.testRequestNotesRecyclerLabTestList = testRequestNotesRecyclerLabTestList;
    this.testResultLlLabTestList = testResultLlLabTestList;
    this.testResultRecyclerLabTestList = testResultRecyclerLabTestList;
    this.testStatusTxtLabTestList = testStatusTxtLabTestList;
    this.textView129 = textView129;
    this.textView132 = textView132;
    this.textView135 = textView135;
    this.textView136 = textView136;
    this.textView139 = textView139;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLabTestVisitBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment; the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLabTestVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater returns the item's own root. The parent, when
    // given, still supplies layout parameters.
    View root = inflater.inflate(R.layout.list_item_lab_test_visit, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; the item is added as that parent's last child.
      parent.addView(root);
    }
    // Both inflate forms end in bind, so the same nineteen checks apply however the view was
    // produced.
    return bind(root);
  }

  @NonNull
  public static ListItemLabTestVisitBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be reported by name.
    int id;
    // Each null result breaks out of this block, skips the constructor call, and reaches the throw
    // with id set to the failed lookup. Because the checks run in field order, the reported view
    // is the first missing one: if observations_ll_lab_test_result_list and textView139 are both
    // absent, only the former is named.
    missingId: {
      id = R.id.doctors_notes_ll_lab_test_result_list;
      LinearLayout doctorsNotesLlLabTestResultList = ViewBindings.findChildViewById(rootView, id);
      if (doctorsNotesLlLabTestResultList == null) {
        break missingId;
      }

      // This lookup uses the same search as the others. A view with this ID but a different class
      // would fail at the assignment's implicit cast with ClassCastException, rather than being
      // reported as missing.
      id = R.id.doctors_notes_recycler_lab_test_result_list;
      RecyclerView doctorsNotesRecyclerLabTestResultList = ViewBindings.findChildViewById(rootView, id);
      if (doctorsNotesRecyclerLabTestResultList == null) {
        break missingId;
      }

      id = R.id.observations_ll_lab_test_result_list;
      LinearLayout observationsLlLabTestResultList = ViewBindings.findChildViewById(rootView, id);
      if (observationsLlLabTestResultList == null) {
        break missingId;
      }

      id = R.id.observations_recycler_lab_test_result_list;
      RecyclerView observationsRecyclerLabTestResultList = ViewBindings.findChildViewById(rootView, id);
      if (observationsRecyclerLabTestResultList == null) {
        break missingId;
      }

      id = R.id.result_files_ll_lab_test_list;
      LinearLayout resultFilesLlLabTestList = ViewBindings.findChildViewById(rootView, id);
      if (resultFilesLlLabTestList == null) {
        break missingId;
      }

      id = R.id.result_files_recycler_lab_test_list;
      RecyclerView resultFilesRecyclerLabTestList = ViewBindings.findChildViewById(rootView, id);
      if (resultFilesRecyclerLabTestList == null) {
        break missingId;
      }

      id = R.id.test_id_txt_lab_test_list;
      TextView testIdTxtLabTestList = ViewBindings.findChildViewById(rootView, id);
      if (testIdTxtLabTestList == null) {
        break missingId;
      }

      id = R.id.test_name_txt_lab_test_list;
      TextView testNameTxtLabTestList = ViewBindings.findChildViewById(rootView, id);
      if (testNameTxtLabTestList == null) {
        break missingId;
      }

      id = R.id.test_order_date_txt_lab_test_list;
      TextView testOrderDateTxtLabTestList = ViewBindings.findChildViewById(rootView, id);
      if (testOrderDateTxtLabTestList == null) {
        break missingId;
      }

      id = R.id.test_request_notes_ll_lab_test_list;
      LinearLayout testRequestNotesLlLabTestList = ViewBindings.findChildViewById(rootView, id);
      if (testRequestNotesLlLabTestList == null) {
        break missingId;
      }

      id = R.id.test_request_notes_recycler_lab_test_list;
      RecyclerView testRequestNotesRecyclerLabTestList = ViewBindings.findChildViewById(rootView, id);
      if (testRequestNotesRecyclerLabTestList == null) {
        break missingId;
      }

      id = R.id.test_result_ll_lab_test_list;
      LinearLayout testResultLlLabTestList = ViewBindings.findChildViewById(rootView, id);
      if (testResultLlLabTestList == null) {
        break missingId;
      }

      id = R.id.test_result_recycler_lab_test_list;
      RecyclerView testResultRecyclerLabTestList = ViewBindings.findChildViewById(rootView, id);
      if (testResultRecyclerLabTestList == null) {
        break missingId;
      }

      id = R.id.test_status_txt_lab_test_list;
      TextView testStatusTxtLabTestList = ViewBindings.findChildViewById(rootView, id);
      if (testStatusTxtLabTestList == null) {
        break missingId;
      }

      // The last five lookups, starting here, are the numbered TextViews. They come after the
      // named ones, so a missing named view is always reported ahead of them.
      id = R.id.textView129;
      TextView textView129 = ViewBindings.findChildViewById(rootView, id);
      if (textView129 == null) {
        break missingId;
      }

      id = R.id.textView132;
      TextView textView132 = ViewBindings.findChildViewById(rootView, id);
      if (textView132 == null) {
        break missingId;
      }

      id = R.id.textView135;
      TextView textView135 = ViewBindings.findChildViewById(rootView, id);
      if (textView135 == null) {
        break missingId;
      }

      id = R.id.textView136;
      TextView textView136 = ViewBindings.findChildViewById(rootView, id);
      if (textView136 == null) {
        break missingId;
      }

      id = R.id.textView139;
      TextView textView139 = ViewBindings.findChildViewById(rootView, id);
      if (textView139 == null) {
        break missingId;
      }

      // All nineteen views were found when control gets here. The cast fails with
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new ListItemLabTestVisitBinding((ConstraintLayout) rootView,
          doctorsNotesLlLabTestResultList, doctorsNotesRecyclerLabTestResultList,
          observationsLlLabTestResultList, observationsRecyclerLabTestResultList,
          resultFilesLlLabTestList, resultFilesRecyclerLabTestList, testIdTxtLabTestList,
          testNameTxtLabTestList, testOrderDateTxtLabTestList, testRequestNotesLlLabTestList,
          testRequestNotesRecyclerLabTestList, testResultLlLabTestList, testResultRecyclerLabTestList,
          testStatusTxtLabTestList, textView129, textView132, textView135, textView136, textView139);
    }
    // Converts the failed ID into its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
