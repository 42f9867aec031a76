/*
 * Binds a list-item title layout whose root is a LinearLayout holding two text views. inflate
 * inflates the layout detached, adds it to the parent only when asked, and hands the root to bind.
 * bind looks up both text views by id and throws NullPointerException naming the first one it
 * cannot find.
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

public final class ListItemActivityStreamTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textView67;

  @NonNull
  public final TextView textView69;

  private ListItemActivityStreamTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textView67, @NonNull TextView textView69) {
    this.rootView = rootView;
    this.textView67 = textView67;
    this.textView69 = textView69;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemActivityStreamTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent, so the caller decides where the row view is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemActivityStreamTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it. Attaching is done by hand
    // so that bind receives the row's root rather than the parent.
    View root = inflater.inflate(R.layout.list_item_activity_stream_title, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemActivityStreamTitleBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // textView67 is checked before textView69, so if both are missing the error names textView67.
    missingId: {
      id = R.id.textView67;
      TextView textView67 = ViewBindings.findChildViewById(rootView, id);
      if (textView67 == null) {
        break missingId;
      }

      id = R.id.textView69;
      TextView textView69 = ViewBindings.findChildViewById(rootView, id);
      if (textView69 == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed; a non-LinearLayout root throws
      // ClassCastException here.
      return new ListItemActivityStreamTitleBinding((LinearLayout) rootView, textView67,
          textView69);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
