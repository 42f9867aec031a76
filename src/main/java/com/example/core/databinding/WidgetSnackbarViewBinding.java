/*
 * Wraps widget_snackbar_view, a LinearLayout root holding an action TextView, a ShapeableImageView
 * and a message TextView. inflate builds the tree and calls bind, which looks up the three
 * children by id in order. bind stops at the first one missing and throws with its resource name.
 * Only when all three are found does the private constructor store them for access through the
 * public fields and getRoot.
 */
package com.example.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.core.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class WidgetSnackbarViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView snackActionTxt;

  @NonNull
  public final ShapeableImageView snackImg;

  @NonNull
  public final TextView snackTextTxt;

  private WidgetSnackbarViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView snackActionTxt, @NonNull ShapeableImageView snackImg,
      @NonNull TextView snackTextTxt) {
    this.rootView = rootView;
    this.snackActionTxt = snackActionTxt;
    this.snackImg = snackImg;
    this.snackTextTxt = snackTextTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSnackbarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetSnackbarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root; parent, if given, only supplies layout
    // params.
    View root = inflater.inflate(R.layout.widget_snackbar_view, parent, false);
    // When this is true, parent must be non-null; the one-argument overload passes null with
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetSnackbarViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // id is assigned before each search, so a break leaves it on the child not found. For example,
    // if snack_img is missing, snack_action_txt is found first, the text lookup is skipped, and
    // the message names snack_img.
    missingId: {
      id = R.id.snack_action_txt;
      TextView snackActionTxt = ViewBindings.findChildViewById(rootView, id);
      if (snackActionTxt == null) {
        break missingId;
      }

      id = R.id.snack_img;
      // The assignment casts to ShapeableImageView, so a plain ImageView under this id throws
      // ClassCastException instead of the missing-view error.
      ShapeableImageView snackImg = ViewBindings.findChildViewById(rootView, id);
      if (snackImg == null) {
        break missingId;
      }

      id = R.id.snack_text_txt;
      TextView snackTextTxt = ViewBindings.findChildViewById(rootView, id);
      if (snackTextTxt == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the root is not a LinearLayout.
      return new WidgetSnackbarViewBinding((LinearLayout) rootView, snackActionTxt, snackImg,
          snackTextTxt);
    }
    // Resolves the missing id to its resource name for the message; an id unknown to these
    // resources throws Resources.NotFoundException here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
