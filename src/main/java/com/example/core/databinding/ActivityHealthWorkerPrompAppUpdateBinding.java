/*
 * Maps the activity_health_worker_promp_app_update layout onto fields for its root
 * ConstraintLayout, an ImageView, a TextView and a Button. Both inflate overloads end in bind(),
 * which resolves the three children by id in a fixed order and fails fast with a
 * NullPointerException naming the first absent id.
 */
package com.example.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.core.R;

public final class ActivityHealthWorkerPrompAppUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeUpdateAppBt;

  @NonNull
  public final TextView textView52;

  @NonNull
  public final Button updateAppBt;

  private ActivityHealthWorkerPrompAppUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeUpdateAppBt, @NonNull TextView textView52,
      @NonNull Button updateAppBt) {
    this.rootView = rootView;
    this.closeUpdateAppBt = closeUpdateAppBt;
    this.textView52 = textView52;
    this.updateAppBt = updateAppBt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHealthWorkerPrompAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthWorkerPrompAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attaching, because the explicit addView below does the
    // attach; a null parent combined with attachToParent true fails there.
    View root = inflater.inflate(R.layout.activity_health_worker_promp_app_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealthWorkerPrompAppUpdateBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one exit for every failed lookup: a break skips the constructor and
    // falls through to the error path.
    missingId: {
      id = R.id.close_update_app_bt;
      ImageView closeUpdateAppBt = ViewBindings.findChildViewById(rootView, id);
      if (closeUpdateAppBt == null) {
        break missingId;
      }

      id = R.id.textView52;
      TextView textView52 = ViewBindings.findChildViewById(rootView, id);
      if (textView52 == null) {
        break missingId;
      }

      id = R.id.update_app_bt;
      Button updateAppBt = ViewBindings.findChildViewById(rootView, id);
      if (updateAppBt == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityHealthWorkerPrompAppUpdateBinding((ConstraintLayout) rootView,
          closeUpdateAppBt, textView52, updateAppBt);
    }
    // For example, a layout lacking update_app_bt leaves id at R.id.update_app_bt, and that
    // resource's name ends up in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
