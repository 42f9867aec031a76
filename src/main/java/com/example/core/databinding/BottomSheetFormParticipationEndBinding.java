/*
 * Holds the views of the end-of-form bottom sheet layout, whose root is a LinearLayout with two
 * buttons, an image and a text view. Both inflate overloads lead into bind, the one place that
 * finds and checks the child views. An instance exists only when all four were found, so every
 * field is non-null.
 */
package com.example.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.core.R;

public final class BottomSheetFormParticipationEndBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelBt;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final TextView rationelTxt;

  @NonNull
  public final Button retryBt;

  private BottomSheetFormParticipationEndBinding(@NonNull LinearLayout rootView,
      @NonNull Button cancelBt, @NonNull ImageView imageView11, @NonNull TextView rationelTxt,
      @NonNull Button retryBt) {
    this.rootView = rootView;
    this.cancelBt = cancelBt;
    this.imageView11 = imageView11;
    this.rationelTxt = rationelTxt;
    this.retryBt = retryBt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetFormParticipationEndBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFormParticipationEndBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params for the root. Attaching
    // is done by hand afterwards, so bind always gets the layout's own root rather than the
    // parent. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.bottom_sheet_form_participation_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFormParticipationEndBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.cancel_bt;
      Button cancelBt = ViewBindings.findChildViewById(rootView, id);
      if (cancelBt == null) {
        break missingId;
      }

      id = R.id.imageView11;
      ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.rationel_txt;
      TextView rationelTxt = ViewBindings.findChildViewById(rootView, id);
      if (rationelTxt == null) {
        break missingId;
      }

      id = R.id.retry_bt;
      Button retryBt = ViewBindings.findChildViewById(rootView, id);
      if (retryBt == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; another root type throws
      // ClassCastException.
      return new BottomSheetFormParticipationEndBinding((LinearLayout) rootView, cancelBt,
          imageView11, rationelTxt, retryBt);
    }
    // Reached only through a break, with id still set to the failed lookup. For example, if
    // cancel_bt is found but imageView11 is not, id is R.id.imageView11 and the two later views
    // are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
