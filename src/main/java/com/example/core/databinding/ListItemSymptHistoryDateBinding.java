/*
 * Wraps a layout consisting of a single TextView with no children; bind checks the given view for
 * null, casts it, and stores it as both the root and the exposed field.
 */
package com.example.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.core.R;

public final class ListItemSymptHistoryDateBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView symptHistoryDate;

  private ListItemSymptHistoryDateBinding(@NonNull TextView rootView,
      @NonNull TextView symptHistoryDate) {
    this.rootView = rootView;
    this.symptHistoryDate = symptHistoryDate;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSymptHistoryDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSymptHistoryDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_sympt_history_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSymptHistoryDateBinding bind(@NonNull View rootView) {
    // The explicit check throws a NullPointerException naming rootView before the cast, since
    // @NonNull is not enforced at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // symptHistoryDate and getRoot() return the same TextView; a non-TextView root fails with
    // ClassCastException.
    TextView symptHistoryDate = (TextView) rootView;

    return new ListItemSymptHistoryDateBinding((TextView) rootView, symptHistoryDate);
  }
}
