/*
 * Holds direct references to an alert dialog layout's root ConstraintLayout, its title and
 * description text views and its positive and negative buttons. The inflate overloads turn the
 * dialog_ar_alert layout into views and hand the root to bind. bind looks up the four children by
 * id and either builds the binding or throws an exception naming the first id it could not find.
 * Callers read the public fields after inflate or bind returns, and getRoot gives the view to
 * place in a dialog or parent.
 */
package com.example.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.core.R;

public final class DialogArAlertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView alertDialogDescTxt;

  @NonNull
  public final Button alertDialogNegBt;

  @NonNull
  public final Button alertDialogPosBt;

  @NonNull
  public final TextView alertDialogTitleTxt;

  private DialogArAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView alertDialogDescTxt, @NonNull Button alertDialogNegBt,
      @NonNull Button alertDialogPosBt, @NonNull TextView alertDialogTitleTxt) {
    this.rootView = rootView;
    this.alertDialogDescTxt = alertDialogDescTxt;
    this.alertDialogNegBt = alertDialogNegBt;
    this.alertDialogPosBt = alertDialogPosBt;
    this.alertDialogTitleTxt = alertDialogTitleTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogArAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogArAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params generated from it. Attaching is
    // done separately so that inflate returns the layout root itself, which bind needs, rather
    // than the parent. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.dialog_ar_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogArAlertBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.alert_dialog_desc_txt;
      TextView alertDialogDescTxt = ViewBindings.findChildViewById(rootView, id);
      if (alertDialogDescTxt == null) {
        break missingId;
      }

      id = R.id.alert_dialog_neg_bt;
      Button alertDialogNegBt = ViewBindings.findChildViewById(rootView, id);
      if (alertDialogNegBt == null) {
        break missingId;
      }

      id = R.id.alert_dialog_pos_bt;
      Button alertDialogPosBt = ViewBindings.findChildViewById(rootView, id);
      if (alertDialogPosBt == null) {
        break missingId;
      }

      id = R.id.alert_dialog_title_txt;
      TextView alertDialogTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (alertDialogTitleTxt == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new DialogArAlertBinding((ConstraintLayout) rootView, alertDialogDescTxt,
          alertDialogNegBt, alertDialogPosBt, alertDialogTitleTxt);
    }
    // id still holds the last id tried, so the message names the first view that was missing; for
    // example, if the description is found but the negative button is not, the message names
    // alert_dialog_neg_bt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
