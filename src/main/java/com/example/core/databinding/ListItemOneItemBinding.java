/*
 * Wraps the list_item_one_item layout, a LinearLayout root holding a name text and a plain view.
 * The inflate overloads build the tree and defer to bind. bind finds both children by ID and
 * builds the binding only when both exist. Otherwise it throws a NullPointerException naming the
 * missing child.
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

public final class ListItemOneItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemNameTxt;

  @NonNull
  public final View view4;

  private ListItemOneItemBinding(@NonNull LinearLayout rootView, @NonNull TextView itemNameTxt,
      @NonNull View view4) {
    this.rootView = rootView;
    this.itemNameTxt = itemNameTxt;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemOneItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemOneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching while still using parent's layout
    // parameters; a true attachToParent with a null parent is not supported.
    View root = inflater.inflate(R.layout.list_item_one_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemOneItemBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    // If item_name_txt is missing, the block exits before view4 is searched, so only the first
    // absent ID is ever reported.
    missingId: {
      id = R.id.item_name_txt;
      TextView itemNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (itemNameTxt == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise the cast throws ClassCastException.
      return new ListItemOneItemBinding((LinearLayout) rootView, itemNameTxt, view4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
