/*
 * Binds a question list item rooted in a FrameLayout, exposing its text, radio controls, card,
 * recycler and two nested included layouts. inflate creates the views and hands the root to bind,
 * which looks up ten children by ID in a fixed order, wrapping the two included sections in their
 * own binding classes as it goes. The first missing ID ends the search and is reported by resource
 * name in a NullPointerException. Otherwise all found views go into one holder of final fields.
 */
package com.example.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.core.R;
import com.google.android.material.card.MaterialCardView;

public final class ListItemSimpleFormQuestionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds a binding object built from the included media section rather than the raw child view.
   */
  @NonNull
  public final LayoutMediaPagerBinding formQuestionMediaLayout;

  @NonNull
  public final LayoutStringNumberQuestionResponseBinding formQuestionStringNumberLayout;

  @NonNull
  public final FrameLayout frameLayout2;

  @NonNull
  public final MaterialCardView messageNotificationCard;

  @NonNull
  public final RecyclerView multipleChoiceQuestionRecycler;

  @NonNull
  public final TextView questionTextFormTxt;

  @NonNull
  public final RadioButton radioFirst;

  @NonNull
  public final RadioGroup radioGroupExample;

  @NonNull
  public final RadioButton radioSecond;

  @NonNull
  public final View view11;

  private ListItemSimpleFormQuestionBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutMediaPagerBinding formQuestionMediaLayout,
      @NonNull LayoutStringNumberQuestionResponseBinding formQuestionStringNumberLayout,
      @NonNull FrameLayout frameLayout2, @NonNull MaterialCardView messageNotificationCard,
      @NonNull RecyclerView multipleChoiceQuestionRecycler, @NonNull TextView questionTextFormTxt,
      @NonNull RadioButton radioFirst, @NonNull RadioGroup radioGroupExample,
      @NonNull RadioButton radioSecond, @NonNull View view11) {
    this.rootView = rootView;
    this.formQuestionMediaLayout = formQuestionMediaLayout;
    this.formQuestionStringNumberLayout = formQuestionStringNumberLayout;
    this.frameLayout2 = frameLayout2;
    this.messageNotificationCard = messageNotificationCard;
    this.multipleChoiceQuestionRecycler = multipleChoiceQuestionRecycler;
    this.questionTextFormTxt = questionTextFormTxt;
    this.radioFirst = radioFirst;
    this.radioGroupExample = radioGroupExample;
    this.radioSecond = radioSecond;
    this.view11 = view11;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSimpleFormQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSimpleFormQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is given false and attaches separately, so parent only supplies layout parameters;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_simple_form_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSimpleFormQuestionBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported.
    int id;
    // id is set before each lookup so that a break leaves the ID that failed; for example, with
    // radio_first absent, the message names R.id.radio_first and the later lookups never run.
    missingId: {
      id = R.id.form_question_media_layout;
      View formQuestionMediaLayout = ViewBindings.findChildViewById(rootView, id);
      if (formQuestionMediaLayout == null) {
        break missingId;
      }
      // The included section is wrapped right after it is found, so any exception from that nested
      // bind is thrown before the remaining IDs are checked.
      LayoutMediaPagerBinding binding_formQuestionMediaLayout = LayoutMediaPagerBinding.bind(formQuestionMediaLayout);

      id = R.id.form_question_string_number_layout;
      View formQuestionStringNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (formQuestionStringNumberLayout == null) {
        break missingId;
      }
      // Same pattern as the media section: found by the include's ID, then passed whole to its
      // binding class.
      LayoutStringNumberQuestionResponseBinding binding_formQuestionStringNumberLayout = LayoutStringNumberQuestionResponseBinding.bind(formQuestionStringNumberLayout);

      id = R.id.frameLayout2;
      FrameLayout frameLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout2 == null) {
        break missingId;
      }

      id = R.id.message_notification_card;
      MaterialCardView messageNotificationCard = ViewBindings.findChildViewById(rootView, id);
      if (messageNotificationCard == null) {
        break missingId;
      }

      id = R.id.multiple_choice_question_recycler;
      // Each typed assignment casts the found view; a view with the right ID but another class
      // fails with ClassCastException rather than the missing-ID message.
      RecyclerView multipleChoiceQuestionRecycler = ViewBindings.findChildViewById(rootView, id);
      if (multipleChoiceQuestionRecycler == null) {
        break missingId;
      }

      id = R.id.question_text_form_txt;
      TextView questionTextFormTxt = ViewBindings.findChildViewById(rootView, id);
      if (questionTextFormTxt == null) {
        break missingId;
      }

      id = R.id.radio_first;
      RadioButton radioFirst = ViewBindings.findChildViewById(rootView, id);
      if (radioFirst == null) {
        break missingId;
      }

      id = R.id.radio_group_example;
      RadioGroup radioGroupExample = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupExample == null) {
        break missingId;
      }

      id = R.id.radio_second;
      RadioButton radioSecond = ViewBindings.findChildViewById(rootView, id);
      if (radioSecond == null) {
        break missingId;
      }

      id = R.id.view11;
      View view11 = ViewBindings.findChildViewById(rootView, id);
      if (view11 == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the root cast assumes a FrameLayout at the top
      // of the layout.
      return new ListItemSimpleFormQuestionBinding((FrameLayout) rootView,
          binding_formQuestionMediaLayout, binding_formQuestionStringNumberLayout, frameLayout2,
          messageNotificationCard, multipleChoiceQuestionRecycler, questionTextFormTxt, radioFirst,
          radioGroupExample, radioSecond, view11);
    }
    // getResourceName turns the integer ID into its package-qualified resource name for the
    // message; it throws if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
