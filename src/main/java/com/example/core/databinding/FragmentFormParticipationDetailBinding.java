/*
 * Binds the eight public views of the participation detail layout: an app bar, a card, two text
 * views for title and description, a score text, a progress bar, a RecyclerView and a toolbar.
 * Both inflate overloads inflate the layout and hand its root to bind. bind resolves each view in
 * a fixed order and constructs the object only when none is absent. Otherwise it throws with the
 * resource name of the first absent view. All fields are set once in the private constructor, and
 * getRoot returns the LinearLayout given to bind.
 */
package com.example.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.core.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;

public final class FragmentFormParticipationDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout8;

  @NonNull
  public final MaterialCardView formDataCard;

  @NonNull
  public final TextView formDescriptionDetailTxt;

  @NonNull
  public final ProgressBar formParticipationProgress;

  @NonNull
  public final RecyclerView formParticipationRecycler;

  @NonNull
  public final TextView formTitleDetailTxt;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final TextView totScore;

  /**
   * Reached only from bind, so a caller can never see a binding with a null field.
   */
  private FragmentFormParticipationDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout8, @NonNull MaterialCardView formDataCard,
      @NonNull TextView formDescriptionDetailTxt, @NonNull ProgressBar formParticipationProgress,
      @NonNull RecyclerView formParticipationRecycler, @NonNull TextView formTitleDetailTxt,
      @NonNull MaterialToolbar topAppBar, @NonNull TextView totScore) {
    this.rootView = rootView;
    this.appBarLayout8 = appBarLayout8;
    this.formDataCard = formDataCard;
    this.formDescriptionDetailTxt = formDescriptionDetailTxt;
    this.formParticipationProgress = formParticipationProgress;
    this.formParticipationRecycler = formParticipationRecycler;
    this.formTitleDetailTxt = formTitleDetailTxt;
    this.topAppBar = topAppBar;
    this.totScore = totScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFormParticipationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater creates no parent layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFormParticipationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root correct layout params and
    // leaves attaching to the check below.
    View root = inflater.inflate(R.layout.fragment_form_participation_detail, parent, false);
    // A true attachToParent with a null parent fails on the dereference here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFormParticipationDetailBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // If tot_score were absent, all seven lookups before it would succeed and only tot_score
      // would appear in the message.
      id = R.id.appBarLayout8;
      AppBarLayout appBarLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout8 == null) {
        break missingId;
      }

      id = R.id.form_data_card;
      MaterialCardView formDataCard = ViewBindings.findChildViewById(rootView, id);
      if (formDataCard == null) {
        break missingId;
      }

      id = R.id.form_description_detail_txt;
      TextView formDescriptionDetailTxt = ViewBindings.findChildViewById(rootView, id);
      if (formDescriptionDetailTxt == null) {
        break missingId;
      }

      id = R.id.form_participation_progress;
      ProgressBar formParticipationProgress = ViewBindings.findChildViewById(rootView, id);
      if (formParticipationProgress == null) {
        break missingId;
      }

      id = R.id.form_participation_recycler;
      // The list is only located here; this class sets no adapter or layout manager on it.
      RecyclerView formParticipationRecycler = ViewBindings.findChildViewById(rootView, id);
      if (formParticipationRecycler == null) {
        break missingId;
      }

      id = R.id.form_title_detail_txt;
      TextView formTitleDetailTxt = ViewBindings.findChildViewById(rootView, id);
      if (formTitleDetailTxt == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      id = R.id.tot_score;
      TextView totScore = ViewBindings.findChildViewById(rootView, id);
      if (totScore == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails at this cast with a ClassCastException, even when
      // every child was found.
      return new FragmentFormParticipationDetailBinding((LinearLayout) rootView, appBarLayout8,
          formDataCard, formDescriptionDetailTxt, formParticipationProgress,
          formParticipationRecycler, formTitleDetailTxt, topAppBar, totScore);
    }
    // The full resource name, such as package:id/entry, identifies the absent view in the thrown
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
