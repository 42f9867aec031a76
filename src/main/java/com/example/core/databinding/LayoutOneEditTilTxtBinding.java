/*
 * Wraps the views of a layout with a hint text view and a Material TextInputLayout. The inflate
 * overloads inflate the layout and pass its root to bind, which can also be called on a root
 * inflated elsewhere. bind requires both children and throws, naming the first missing id, when
 * either one is absent.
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
import com.google.android.material.textfield.TextInputLayout;

public final class LayoutOneEditTilTxtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView oneTilTxtHintTxt;

  @NonNull
  public final TextInputLayout oneTilTxtInputL;

  private LayoutOneEditTilTxtBinding(@NonNull LinearLayout rootView,
      @NonNull TextView oneTilTxtHintTxt, @NonNull TextInputLayout oneTilTxtInputL) {
    this.rootView = rootView;
    this.oneTilTxtHintTxt = oneTilTxtHintTxt;
    this.oneTilTxtInputL = oneTilTxtInputL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOneEditTilTxtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOneEditTilTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root; attaching is done by hand
    // just below when requested.
    View root = inflater.inflate(R.layout.layout_one_edit_til_txt, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOneEditTilTxtBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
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

      // The root must be a LinearLayout; getRoot returns this same instance.
      return new LayoutOneEditTilTxtBinding((LinearLayout) rootView, oneTilTxtHintTxt,
          oneTilTxtInputL);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
