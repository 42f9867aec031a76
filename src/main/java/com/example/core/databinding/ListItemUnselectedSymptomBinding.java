/*
 * Wraps the list_item_unselected_symptom layout, whose root is itself the only TextView, so bind
 * does no child lookup. inflate builds the view and calls bind, which rejects null and casts the
 * root. As a result, getRoot and unselectedSymptomListItemTxt refer to one and the same view
 * object.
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

public final class ListItemUnselectedSymptomBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView unselectedSymptomListItemTxt;

  private ListItemUnselectedSymptomBinding(@NonNull TextView rootView,
      @NonNull TextView unselectedSymptomListItemTxt) {
    this.rootView = rootView;
    this.unselectedSymptomListItemTxt = unselectedSymptomListItemTxt;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemUnselectedSymptomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemUnselectedSymptomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_unselected_symptom, parent, false);
    // When this is true, parent must be non-null; the one-argument overload passes null with false
    // and so never calls addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemUnselectedSymptomBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException whose message is "rootView", before
    // either cast runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException at this cast.
    TextView unselectedSymptomListItemTxt = (TextView) rootView;

    return new ListItemUnselectedSymptomBinding((TextView) rootView, unselectedSymptomListItemTxt);
  }
}
