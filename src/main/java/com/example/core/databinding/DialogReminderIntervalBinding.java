/*
 * Binds the five required views of the dialog_reminder_interval layout, including a NumberPicker
 * and a CheckBox, to final fields on an immutable holder. Inflation always finishes in bind, which
 * looks the views up by id in a fixed order. It returns the holder only when every view exists,
 * and otherwise throws a NullPointerException naming the first missing id.
 */
package com.example.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.core.R;

public final class DialogReminderIntervalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnOkay;

  @NonNull
  public final CheckBox cbDontRemind;

  @NonNull
  public final NumberPicker reminder;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView tvTitle3;

  /**
   * Private so that instances come only from bind, with every view already checked to be non-null.
   */
  private DialogReminderIntervalBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnOkay, @NonNull CheckBox cbDontRemind, @NonNull NumberPicker reminder,
      @NonNull TextView textView30, @NonNull TextView tvTitle3) {
    this.rootView = rootView;
    this.btnOkay = btnOkay;
    this.cbDontRemind = cbDontRemind;
    this.reminder = reminder;
    this.textView30 = textView30;
    this.tvTitle3 = tvTitle3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReminderIntervalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the tree detached and its root layout params unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReminderIntervalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to generate the root's layout params; addView below attaches it and
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_reminder_interval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReminderIntervalBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failure can name the missing view.
    int id;
    // The first miss breaks out with id still holding the failed id. For example, if reminder is
    // missing, the break fires with id equal to R.id.reminder, and textView30 and tvTitle3 are
    // never searched.
    missingId: {
      id = R.id.btnOkay;
      TextView btnOkay = ViewBindings.findChildViewById(rootView, id);
      if (btnOkay == null) {
        break missingId;
      }

      id = R.id.cbDontRemind;
      CheckBox cbDontRemind = ViewBindings.findChildViewById(rootView, id);
      if (cbDontRemind == null) {
        break missingId;
      }

      id = R.id.reminder;
      // The generic lookup casts to NumberPicker on assignment; a differently typed view under
      // this id throws ClassCastException rather than taking the missing-view path.
      NumberPicker reminder = ViewBindings.findChildViewById(rootView, id);
      if (reminder == null) {
        break missingId;
      }

      id = R.id.textView30;
      TextView textView30 = ViewBindings.findChildViewById(rootView, id);
      if (textView30 == null) {
        break missingId;
      }

      id = R.id.tvTitle3;
      TextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle3 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new DialogReminderIntervalBinding((ConstraintLayout) rootView, btnOkay, cbDontRemind,
          reminder, textView30, tvTitle3);
    }
    // getResourceName expands the stored id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
