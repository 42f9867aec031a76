/*
 * Wraps the views of a layout holding an autocomplete text field, a hint text view and a Material
 * TextInputLayout. The inflate overloads inflate the layout and pass its root to bind, which can
 * also be called on a root inflated elsewhere. bind resolves the three children in a fixed order
 * and stops at the first one that is missing. In that case it throws with that view's resource
 * name instead of returning a partly filled binding.
 */
package com.example.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.core.R;
import com.google.android.material.textfield.TextInputLayout;

public final class LayoutOneEditTilAutoComplBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoCompleteTextView autoCompleteLl;

  @NonNull
  public final TextView oneTilTxtHintTxt;

  @NonNull
  public final TextInputLayout oneTilTxtInputL;

  private LayoutOneEditTilAutoComplBinding(@NonNull LinearLayout rootView,
      @NonNull AutoCompleteTextView autoCompleteLl, @NonNull TextView oneTilTxtHintTxt,
      @NonNull TextInputLayout oneTilTxtInputL) {
    this.rootView = rootView;
    this.autoCompleteLl = autoCompleteLl;
    this.oneTilTxtHintTxt = oneTilTxtHintTxt;
    this.oneTilTxtInputL = oneTilTxtInputL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOneEditTilAutoComplBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOneEditTilAutoComplBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that bind always receives the inflated LinearLayout, while a
    // non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.layout_one_edit_til_auto_compl, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOneEditTilAutoComplBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.auto_complete_ll;
      // Each lookup searches only the children of rootView, and a null result jumps straight to
      // the error path with id still naming this view.
      AutoCompleteTextView autoCompleteLl = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteLl == null) {
        break missingId;
      }

      id = R.id.one_til_txt_hint_txt;
      TextView oneTilTxtHintTxt = ViewBindings.findChildViewById(rootView, id);
      if (oneTilTxtHintTxt == null) {
        break missingId;
      }

      id = R.id.one_til_txt_input_l;
      TextInputLayout oneTilTxtInputL = ViewBindings.findChildViewById(rootView, id);
      if (oneTilTxtInputL == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayout; any other root type fails this cast with
      // ClassCastException.
      return new LayoutOneEditTilAutoComplBinding((LinearLayout) rootView, autoCompleteLl,
          oneTilTxtHintTxt, oneTilTxtInputL);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
