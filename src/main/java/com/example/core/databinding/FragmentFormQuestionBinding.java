/*
 * Binds the question screen layout. Besides the single views (app bar, frame, RecyclerView,
 * button, progress bar, text and toolbar), it holds two included layouts wrapped in their own
 * bindings: a media pager and a string or number response layout. The inflate overloads inflate
 * the layout and call bind. bind resolves all nine lookups in a fixed order and builds the object
 * only if each succeeds; otherwise it throws naming the first absent id. All references are fixed
 * once built, and getRoot returns the root LinearLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.core.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentFormQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout8;

  /**
   * Binding for the included media pager; its views come from that binding's own fields.
   */
  @NonNull
  public final LayoutMediaPagerBinding formQuestionMediaLayout;

  /**
   * Binding for the included string/number response layout, resolved from its own subtree like the
   * pager above.
   */
  @NonNull
  public final LayoutStringNumberQuestionResponseBinding formQuestionStringNumberLayout;

  @NonNull
  public final FrameLayout frameLayout2;

  @NonNull
  public final RecyclerView multipleChoiceQuestionRecycler;

  @NonNull
  public final Button nextQuestionFormQuestionBt;

  @NonNull
  public final ProgressBar questionProgress;

  @NonNull
  public final TextView questionTextFormTxt;

  @NonNull
  public final MaterialToolbar topAppBar;

  /**
   * Callable only from bind, after all nine lookups have succeeded.
   */
  private FragmentFormQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout8, @NonNull LayoutMediaPagerBinding formQuestionMediaLayout,
      @NonNull LayoutStringNumberQuestionResponseBinding formQuestionStringNumberLayout,
      @NonNull FrameLayout frameLayout2, @NonNull RecyclerView multipleChoiceQuestionRecycler,
      @NonNull Button nextQuestionFormQuestionBt, @NonNull ProgressBar questionProgress,
      @NonNull TextView questionTextFormTxt, @NonNull MaterialToolbar topAppBar) {
    this.rootView = rootView;
    this.appBarLayout8 = appBarLayout8;
    this.formQuestionMediaLayout = formQuestionMediaLayout;
    this.formQuestionStringNumberLayout = formQuestionStringNumberLayout;
    this.frameLayout2 = frameLayout2;
    this.multipleChoiceQuestionRecycler = multipleChoiceQuestionRecycler;
    this.nextQuestionFormQuestionBt = nextQuestionFormQuestionBt;
    this.questionProgress = questionProgress;
    this.questionTextFormTxt = questionTextFormTxt;
    this.topAppBar = topAppBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFormQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the root has no parent layout params until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFormQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching is false gives the root layout params from the parent;
    // attaching, if wanted, follows below.
    View root = inflater.inflate(R.layout.fragment_form_question, parent, false);
    // Calling with attachToParent true and a null parent fails here, so parent must be supplied in
    // that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFormQuestionBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The order is fixed. If question_text_form_txt were absent, both included bindings would
      // already have been created, and the seven earlier lookups would have succeeded before the
      // throw.
      id = R.id.appBarLayout8;
      AppBarLayout appBarLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout8 == null) {
        break missingId;
      }

      id = R.id.form_question_media_layout;
      View formQuestionMediaLayout = ViewBindings.findChildViewById(rootView, id);
      if (formQuestionMediaLayout == null) {
        break missingId;
      }
      // The include root goes to its own bind, which resolves the pager's children within that
      // subtree.
      LayoutMediaPagerBinding binding_formQuestionMediaLayout = LayoutMediaPagerBinding.bind(formQuestionMediaLayout);

      id = R.id.form_question_string_number_layout;
      View formQuestionStringNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (formQuestionStringNumberLayout == null) {
        break missingId;
      }
      // The same pattern as the pager: the response include is bound from its own root view.
      LayoutStringNumberQuestionResponseBinding binding_formQuestionStringNumberLayout = LayoutStringNumberQuestionResponseBinding.bind(formQuestionStringNumberLayout);

      id = R.id.frameLayout2;
      FrameLayout frameLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout2 == null) {
        break missingId;
      }

      id = R.id.multiple_choice_question_recycler;
      RecyclerView multipleChoiceQuestionRecycler = ViewBindings.findChildViewById(rootView, id);
      if (multipleChoiceQuestionRecycler == null) {
        break missingId;
      }

      id = R.id.next_question_form_question_bt;
      Button nextQuestionFormQuestionBt = ViewBindings.findChildViewById(rootView, id);
      if (nextQuestionFormQuestionBt == null) {
        break missingId;
      }

      id = R.id.question_progress;
      ProgressBar questionProgress = ViewBindings.findChildViewById(rootView, id);
      if (questionProgress == null) {
        break missingId;
      }

      id = R.id.question_text_form_txt;
      TextView questionTextFormTxt = ViewBindings.findChildViewById(rootView, id);
      if (questionTextFormTxt == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other class fails here with a ClassCastException.
      return new FragmentFormQuestionBinding((LinearLayout) rootView, appBarLayout8,
          binding_formQuestionMediaLayout, binding_formQuestionStringNumberLayout, frameLayout2,
          multipleChoiceQuestionRecycler, nextQuestionFormQuestionBt, questionProgress,
          questionTextFormTxt, topAppBar);
    }
    // Converts the id held at the break into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
