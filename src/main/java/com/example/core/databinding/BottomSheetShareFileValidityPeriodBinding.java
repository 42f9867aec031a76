/*
 * Binds the share-file validity period bottom sheet layout, a ConstraintLayout root with a
 * ProgressBar, two TextViews, five RadioButtons and four plain views. inflate turns the layout
 * resource into a view tree and passes it to bind. bind looks up the twelve children in a fixed
 * order, stops at the first missing id and throws, and otherwise builds the binding. Every public
 * field therefore refers to a view found in the tree passed to bind.
 */
package com.example.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.core.R;

public final class BottomSheetShareFileValidityPeriodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar fileSharedProgress;

  @NonNull
  public final TextView shareDocTxt;

  @NonNull
  public final RadioButton shareRes1WeeksRd;

  @NonNull
  public final RadioButton shareResCustomDaysRd;

  @NonNull
  public final RadioButton shareResHoursRd;

  @NonNull
  public final RadioButton shareResOneDayRd;

  @NonNull
  public final RadioButton shareResThreeDayRd;

  @NonNull
  public final TextView textView24;

  /**
   * Declared as plain View, so any widget class under this id satisfies the lookup, as for view24,
   * view25 and view26. The typed fields, by contrast, throw ClassCastException on assignment if
   * the found view has another class.
   */
  @NonNull
  public final View view18;

  @NonNull
  public final View view24;

  @NonNull
  public final View view25;

  @NonNull
  public final View view26;

  /**
   * The twelve child parameters follow the order used in bind, and the constructor stores them as
   * given without further checks.
   */
  private BottomSheetShareFileValidityPeriodBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar fileSharedProgress, @NonNull TextView shareDocTxt,
      @NonNull RadioButton shareRes1WeeksRd, @NonNull RadioButton shareResCustomDaysRd,
      @NonNull RadioButton shareResHoursRd, @NonNull RadioButton shareResOneDayRd,
      @NonNull RadioButton shareResThreeDayRd, @NonNull TextView textView24, @NonNull View view18,
      @NonNull View view24, @NonNull View view25, @NonNull View view26) {
    this.rootView = rootView;
    this.fileSharedProgress = fileSharedProgress;
    this.shareDocTxt = shareDocTxt;
    this.shareRes1WeeksRd = shareRes1WeeksRd;
    this.shareResCustomDaysRd = shareResCustomDaysRd;
    this.shareResHoursRd = shareResHoursRd;
    this.shareResOneDayRd = shareResOneDayRd;
    this.shareResThreeDayRd = shareResThreeDayRd;
    this.textView24 = textView24;
    this.view18 = view18;
    this.view24 = view24;
    this.view25 = view25;
    this.view26 = view26;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetShareFileValidityPeriodBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the caller receives a detached root without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetShareFileValidityPeriodBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; attaching happens only through the manual addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_share_file_validity_period, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetShareFileValidityPeriodBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.file_shared_progress;
      ProgressBar fileSharedProgress = ViewBindings.findChildViewById(rootView, id);
      if (fileSharedProgress == null) {
        break missingId;
      }

      id = R.id.share_doc_txt;
      TextView shareDocTxt = ViewBindings.findChildViewById(rootView, id);
      if (shareDocTxt == null) {
        break missingId;
      }

      // Each lookup runs only after the previous one succeeded, so a missing share_res_1_weeks_rd
      // is reported even if later radio buttons are also absent.
      id = R.id.share_res_1_weeks_rd;
      RadioButton shareRes1WeeksRd = ViewBindings.findChildViewById(rootView, id);
      if (shareRes1WeeksRd == null) {
        break missingId;
      }

      id = R.id.share_res_custom_days_rd;
      RadioButton shareResCustomDaysRd = ViewBindings.findChildViewById(rootView, id);
      if (shareResCustomDaysRd == null) {
        break missingId;
      }

      id = R.id.share_res_hours_rd;
      RadioButton shareResHoursRd = ViewBindings.findChildViewById(rootView, id);
      if (shareResHoursRd == null) {
        break missingId;
      }

      id = R.id.share_res_one_day_rd;
      RadioButton shareResOneDayRd = ViewBindings.findChildViewById(rootView, id);
      if (shareResOneDayRd == null) {
        break missingId;
      }

      id = R.id.share_res_three_day_rd;
      RadioButton shareResThreeDayRd = ViewBindings.findChildViewById(rootView, id);
      if (shareResThreeDayRd == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = ViewBindings.findChildViewById(rootView, id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.view18;
      View view18 = ViewBindings.findChildViewById(rootView, id);
      if (view18 == null) {
        break missingId;
      }

      id = R.id.view24;
      View view24 = ViewBindings.findChildViewById(rootView, id);
      if (view24 == null) {
        break missingId;
      }

      id = R.id.view25;
      View view25 = ViewBindings.findChildViewById(rootView, id);
      if (view25 == null) {
        break missingId;
      }

      id = R.id.view26;
      View view26 = ViewBindings.findChildViewById(rootView, id);
      if (view26 == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null; the cast requires the root to be a
      // ConstraintLayout.
      return new BottomSheetShareFileValidityPeriodBinding((ConstraintLayout) rootView,
          fileSharedProgress, shareDocTxt, shareRes1WeeksRd, shareResCustomDaysRd,
          shareResHoursRd, shareResOneDayRd, shareResThreeDayRd, textView24, view18, view24, view25,
          view26);
    }
    // id here is the first failed lookup. For example, with the first six views present and
    // shareResThreeDayRd absent, id is R.id.share_res_three_day_rd and the message carries its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
