/*
 * Holds typed references to every view of the form detail layout, so callers look each one up only
 * once. Both inflate overloads inflate the layout and pass its root to bind. bind finds each
 * required child by id in a fixed order and wraps the included media pager in its own binding.
 * Only when all of them are found does it call the private constructor, so every public field of a
 * returned object is non-null. The references are final and are never refreshed, and getRoot
 * returns the same LinearLayout that bind received.
 */
package com.example.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.core.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentFormDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout8;

  @NonNull
  public final TextView formDescriptionDetailTxt;

  @NonNull
  public final ProgressBar formDetailProgress;

  @NonNull
  public final TextView formDurationDetailTxt;

  @NonNull
  public final LayoutMediaPagerBinding formMediaPagerLayout;

  @NonNull
  public final TextView formTitleDetailTxt;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout linearLayout13;

  @NonNull
  public final TextView seeFormParticipationsTxt;

  @NonNull
  public final Button startAnsweringQuestionFormDetailBt;

  @NonNull
  public final MaterialToolbar topAppBar;

  /**
   * Private, so an instance exists only after bind has found every view; the arguments come in the
   * same order as the fields are declared.
   */
  private FragmentFormDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout8, @NonNull TextView formDescriptionDetailTxt,
      @NonNull ProgressBar formDetailProgress, @NonNull TextView formDurationDetailTxt,
      @NonNull LayoutMediaPagerBinding formMediaPagerLayout,
      @NonNull TextView formTitleDetailTxt, @NonNull FrameLayout frameLayout,
      @NonNull LinearLayout linearLayout13, @NonNull TextView seeFormParticipationsTxt,
      @NonNull Button startAnsweringQuestionFormDetailBt,
      @NonNull MaterialToolbar topAppBar) {
    this.rootView = rootView;
    this.appBarLayout8 = appBarLayout8;
    this.formDescriptionDetailTxt = formDescriptionDetailTxt;
    this.formDetailProgress = formDetailProgress;
    this.formDurationDetailTxt = formDurationDetailTxt;
    this.formMediaPagerLayout = formMediaPagerLayout;
    this.formTitleDetailTxt = formTitleDetailTxt;
    this.frameLayout = frameLayout;
    this.linearLayout13 = linearLayout13;
    this.seeFormParticipationsTxt = seeFormParticipationsTxt;
    this.startAnsweringQuestionFormDetailBt = startAnsweringQuestionFormDetailBt;
    this.topAppBar = topAppBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFormDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets layout params from a container
    // only when the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFormDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching
    // stays false here and is done by hand below, so bind gets the same root either way.
    View root = inflater.inflate(R.layout.fragment_form_detail, parent, false);
    // When attachToParent is true, parent must be non-null, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFormDetailBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // findChildViewById searches the descendants of rootView. If form_title_detail_txt were
      // absent, the five lookups before it would succeed, its id would be reported, and the later
      // views would never be looked up.
      id = R.id.appBarLayout8;
      AppBarLayout appBarLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout8 == null) {
        break missingId;
      }

      id = R.id.form_description_detail_txt;
      TextView formDescriptionDetailTxt = ViewBindings.findChildViewById(rootView, id);
      if (formDescriptionDetailTxt == null) {
        break missingId;
      }

      id = R.id.form_detail_progress;
      ProgressBar formDetailProgress = ViewBindings.findChildViewById(rootView, id);
      if (formDetailProgress == null) {
        break missingId;
      }

      id = R.id.form_duration_detail_txt;
      TextView formDurationDetailTxt = ViewBindings.findChildViewById(rootView, id);
      if (formDurationDetailTxt == null) {
        break missingId;
      }

      id = R.id.form_media_pager_layout;
      View formMediaPagerLayout = ViewBindings.findChildViewById(rootView, id);
      if (formMediaPagerLayout == null) {
        break missingId;
      }
      // The root of the include goes to its own binding's bind, so the pager's children are
      // resolved inside that subtree rather than from rootView.
      LayoutMediaPagerBinding binding_formMediaPagerLayout = LayoutMediaPagerBinding.bind(formMediaPagerLayout);

      id = R.id.form_title_detail_txt;
      TextView formTitleDetailTxt = ViewBindings.findChildViewById(rootView, id);
      if (formTitleDetailTxt == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout13;
      LinearLayout linearLayout13 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout13 == null) {
        break missingId;
      }

      id = R.id.see_form_participations_txt;
      TextView seeFormParticipationsTxt = ViewBindings.findChildViewById(rootView, id);
      if (seeFormParticipationsTxt == null) {
        break missingId;
      }

      id = R.id.start_answering_question_form_detail_bt;
      Button startAnsweringQuestionFormDetailBt = ViewBindings.findChildViewById(rootView, id);
      if (startAnsweringQuestionFormDetailBt == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; a root of another type fails here with a
      // ClassCastException.
      return new FragmentFormDetailBinding((LinearLayout) rootView, appBarLayout8,
          formDescriptionDetailTxt, formDetailProgress, formDurationDetailTxt,
          binding_formMediaPagerLayout, formTitleDetailTxt, frameLayout, linearLayout13,
          seeFormParticipationsTxt, startAnsweringQuestionFormDetailBt, topAppBar);
    }
    // getResourceName turns the int id into its full package:type/entry name so the message is
    // readable; no partial binding is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
