/*
 * Binds a severity-entry row: a ConstraintLayout root with a name text and a Material Slider.
 * inflate builds the tree from the layout and passes it to bind, which finds the two children by
 * ID and returns a holder. If a child is absent, bind throws a NullPointerException naming the
 * first one missing.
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
import com.google.android.material.slider.Slider;

public final class ListItemSymptomSeverityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView nameSymptomSeverityListItem;

  @NonNull
  public final Slider sliderSymptomSeverityListItem;

  private ListItemSymptomSeverityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView nameSymptomSeverityListItem,
      @NonNull Slider sliderSymptomSeverityListItem) {
    this.rootView = rootView;
    this.nameSymptomSeverityListItem = nameSymptomSeverityListItem;
    this.sliderSymptomSeverityListItem = sliderSymptomSeverityListItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSymptomSeverityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSymptomSeverityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; parent supplies layout parameters and the root is added
    // afterwards when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_symptom_severity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSymptomSeverityBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported.
    int id;
    // The text view is checked first, so if both children are missing the message names
    // name_symptom_severity_list_item.
    missingId: {
      id = R.id.name_symptom_severity_list_item;
      TextView nameSymptomSeverityListItem = ViewBindings.findChildViewById(rootView, id);
      if (nameSymptomSeverityListItem == null) {
        break missingId;
      }

      id = R.id.slider_symptom_severity_list_item;
      // Assigning to Slider casts the found view, so a different class with this ID throws
      // ClassCastException.
      Slider sliderSymptomSeverityListItem = ViewBindings.findChildViewById(rootView, id);
      if (sliderSymptomSeverityListItem == null) {
        break missingId;
      }

      return new ListItemSymptomSeverityBinding((ConstraintLayout) rootView,
          nameSymptomSeverityListItem, sliderSymptomSeverityListItem);
    }
    // id still holds the failing lookup's ID at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
