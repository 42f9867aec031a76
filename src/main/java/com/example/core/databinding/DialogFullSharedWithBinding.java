/*
 * Gives typed access to the seven required views of the dialog_full_shared_with layout: two
 * images, a button, a progress bar, a recycler and two text views. Every inflate path funnels into
 * bind, which finds the views by id in a fixed order and builds an immutable holder only when all
 * of them exist. Otherwise bind throws a NullPointerException naming the first id it could not
 * find. getRoot hands back the ConstraintLayout root for placing the tree on screen.
 */
package com.example.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.core.R;

public final class DialogFullSharedWithBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addUserImg;

  @NonNull
  public final ImageView closeShareWithImg;

  @NonNull
  public final Button finishSelectingUsersBt;

  @NonNull
  public final ProgressBar shareWithProgress;

  @NonNull
  public final RecyclerView sharedWithRecomRecycler;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView74;

  /**
   * Private so that instances exist only after bind has found every view.
   */
  private DialogFullSharedWithBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addUserImg, @NonNull ImageView closeShareWithImg,
      @NonNull Button finishSelectingUsersBt, @NonNull ProgressBar shareWithProgress,
      @NonNull RecyclerView sharedWithRecomRecycler, @NonNull TextView textView12,
      @NonNull TextView textView74) {
    this.rootView = rootView;
    this.addUserImg = addUserImg;
    this.closeShareWithImg = closeShareWithImg;
    this.finishSelectingUsersBt = finishSelectingUsersBt;
    this.shareWithProgress = shareWithProgress;
    this.sharedWithRecomRecycler = sharedWithRecomRecycler;
    this.textView12 = textView12;
    this.textView74 = textView74;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that bind was called with, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static DialogFullSharedWithBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so root layout params from the XML are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFullSharedWithBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching happens separately below, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_full_shared_with, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFullSharedWithBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failure can name the missing view.
    int id;
    // The first failed lookup ends the block with id still set to the searched id. For example, if
    // close_share_with_img is missing, the break fires with id equal to R.id.close_share_with_img,
    // and later lookups are skipped.
    missingId: {
      id = R.id.add_user_img;
      ImageView addUserImg = ViewBindings.findChildViewById(rootView, id);
      if (addUserImg == null) {
        break missingId;
      }

      id = R.id.close_share_with_img;
      ImageView closeShareWithImg = ViewBindings.findChildViewById(rootView, id);
      if (closeShareWithImg == null) {
        break missingId;
      }

      id = R.id.finish_Selecting_users_bt;
      // The generic lookup casts to Button on assignment, so a differently typed view under this
      // id throws ClassCastException here instead of taking the missing-view path.
      Button finishSelectingUsersBt = ViewBindings.findChildViewById(rootView, id);
      if (finishSelectingUsersBt == null) {
        break missingId;
      }

      id = R.id.share_with_progress;
      ProgressBar shareWithProgress = ViewBindings.findChildViewById(rootView, id);
      if (shareWithProgress == null) {
        break missingId;
      }

      id = R.id.shared_with_recom_recycler;
      RecyclerView sharedWithRecomRecycler = ViewBindings.findChildViewById(rootView, id);
      if (sharedWithRecomRecycler == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView74;
      TextView textView74 = ViewBindings.findChildViewById(rootView, id);
      if (textView74 == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout.
      return new DialogFullSharedWithBinding((ConstraintLayout) rootView, addUserImg,
          closeShareWithImg, finishSelectingUsersBt, shareWithProgress, sharedWithRecomRecycler,
          textView12, textView74);
    }
    // The full package:type/entry resource name makes the message identify which required id is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
