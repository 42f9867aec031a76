/*
 * Wraps layout_message_media, a ConstraintLayout root holding an included media-pager layout and a
 * time text view. inflate inflates the layout unattached, adds it to the parent when asked, and
 * calls bind. bind finds the include as a plain view by id and binds it with
 * LayoutMediaPagerBinding.bind. Because of that order, the nested binding's own lookups, and its
 * exceptions, happen before the time text is searched.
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

public final class LayoutMessageMediaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a view; its getRoot is the included layout's root.
   */
  @NonNull
  public final LayoutMediaPagerBinding messageMediaLl;

  @NonNull
  public final TextView messageMediaTimeTxt;

  private LayoutMessageMediaBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutMediaPagerBinding messageMediaLl, @NonNull TextView messageMediaTimeTxt) {
    this.rootView = rootView;
    this.messageMediaLl = messageMediaLl;
    this.messageMediaTimeTxt = messageMediaTimeTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMessageMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMessageMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand keeps root as the layout's own view; a null parent with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.layout_message_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMessageMediaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.message_media_ll;
      // Found as a plain View because it is only passed to the nested bind, which casts it and
      // resolves its children.
      View messageMediaLl = ViewBindings.findChildViewById(rootView, id);
      if (messageMediaLl == null) {
        break missingId;
      }
      // If one of the pager's own views is missing, this call throws with that view's name, and
      // the time text is never searched.
      LayoutMediaPagerBinding binding_messageMediaLl = LayoutMediaPagerBinding.bind(messageMediaLl);

      id = R.id.message_media_time_txt;
      TextView messageMediaTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (messageMediaTimeTxt == null) {
        break missingId;
      }

      // Reached only when the include and the time text were both found.
      return new LayoutMessageMediaBinding((ConstraintLayout) rootView, binding_messageMediaLl,
          messageMediaTimeTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
