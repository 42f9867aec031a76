/*
 * Wraps the list_item_selected_symptom layout, whose root view is itself a TextView. inflate
 * builds the view and calls bind. bind performs no child lookup and simply casts the root. The
 * root and selectedSymptomListItemTxt therefore refer to the same object.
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

public final class ListItemSelectedSymptomBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * The same instance as rootView, so changes made through this field and through getRoot affect
   * one view.
   */
  @NonNull
  public final TextView selectedSymptomListItemTxt;

  private ListItemSelectedSymptomBinding(@NonNull TextView rootView,
      @NonNull TextView selectedSymptomListItemTxt) {
    this.rootView = rootView;
    this.selectedSymptomListItemTxt = selectedSymptomListItemTxt;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSelectedSymptomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSelectedSymptomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_selected_symptom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSelectedSymptomBinding bind(@NonNull View rootView) {
    // This is the only failure path here, because no child IDs are looked up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the inflated root is not a TextView.
    TextView selectedSymptomListItemTxt = (TextView) rootView;

    return new ListItemSelectedSymptomBinding((TextView) rootView, selectedSymptomListItemTxt);
  }
}
