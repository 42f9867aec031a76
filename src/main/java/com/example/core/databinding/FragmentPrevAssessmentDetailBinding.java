/*
 * Binds the previous-assessment detail layout to typed view fields. inflate creates the tree from
 * R.layout.fragment_prev_assessment_detail and passes the root to bind. bind looks up ten views
 * under that root in a fixed order and builds the instance through the private constructor.
 * Holding the views as final fields lets a caller reach the app bar, toolbar, result texts,
 * recommendation list and floating button without further lookups. The first id that resolves to
 * nothing stops bind with a NullPointerException carrying that resource's name.
 */
package com.example.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentPrevAssessmentDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the incoming view to ConstraintLayout, so this layout's root
   * must be of that class or binding fails before any field is stored.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout8;

  @NonNull
  public final TextView assessmentProbalibiltyTxt;

  /**
   * Only holds the list view. Nothing in this class sets an adapter or a layout manager on it.
   */
  @NonNull
  public final RecyclerView assessmentRecomRecycler;

  @NonNull
  public final TextView assessmentRecomTxt;

  @NonNull
  public final TextView assessmentResultHeadingTxt;

  @NonNull
  public final TextView assessmentResultTxt;

  @NonNull
  public final FloatingActionButton floatingActionButton;

  @NonNull
  public final ImageView imageView18;

  @NonNull
  public final ProgressBar profileProgress;

  @NonNull
  public final MaterialToolbar topAppBar;

  private FragmentPrevAssessmentDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout8, @NonNull TextView assessmentProbalibiltyTxt,
      @NonNull RecyclerView assessmentRecomRecycler, @NonNull TextView assessmentRecomTxt,
      @NonNull TextView assessmentResultHeadingTxt, @NonNull TextView assessmentResultTxt,
      @NonNull FloatingActionButton floatingActionButton, @NonNull ImageView imageView18,
      @NonNull ProgressBar profileProgress, @NonNull MaterialToolbar topAppBar) {
    // All eleven arguments are stored unchanged. The private constructor leaves bind as the only
    // way to create an instance.
    this.rootView = rootView;
    this.appBarLayout8 = appBarLayout8;
    this.assessmentProbalibiltyTxt = assessmentProbalibiltyTxt;
    this.assessmentRecomRecycler = assessmentRecomRecycler;
    this.assessmentRecomTxt = assessmentRecomTxt;
    this.assessmentResultHeadingTxt = assessmentResultHeadingTxt;
    this.assessmentResultTxt = assessmentResultTxt;
    this.floatingActionButton = floatingActionButton;
    this.imageView18 = imageView18;
    this.profileProgress = profileProgress;
    this.topAppBar = topAppBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrevAssessmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the new root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrevAssessmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, which keeps the return value the layout's own root. The
    // parent, if given, is used only for layout params.
    View root = inflater.inflate(R.layout.fragment_prev_assessment_detail, parent, false);
    // A true attachToParent with a null parent fails on addView, so callers that attach must pass
    // the container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrevAssessmentDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookups run top to bottom, and any miss jumps past the return to the error path after the
    // block.
    missingId: {
      id = R.id.appBarLayout8;
      AppBarLayout appBarLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout8 == null) {
        break missingId;
      }

      id = R.id.assessment_probalibilty_txt;
      TextView assessmentProbalibiltyTxt = ViewBindings.findChildViewById(rootView, id);
      if (assessmentProbalibiltyTxt == null) {
        break missingId;
      }

      id = R.id.assessment_recom_recycler;
      RecyclerView assessmentRecomRecycler = ViewBindings.findChildViewById(rootView, id);
      if (assessmentRecomRecycler == null) {
        break missingId;
      }

      id = R.id.assessment_recom_txt;
      TextView assessmentRecomTxt = ViewBindings.findChildViewById(rootView, id);
      if (assessmentRecomTxt == null) {
        break missingId;
      }

      id = R.id.assessment_result_heading_txt;
      TextView assessmentResultHeadingTxt = ViewBindings.findChildViewById(rootView, id);
      if (assessmentResultHeadingTxt == null) {
        break missingId;
      }

      id = R.id.assessment_result_txt;
      TextView assessmentResultTxt = ViewBindings.findChildViewById(rootView, id);
      if (assessmentResultTxt == null) {
        break missingId;
      }

      id = R.id.floatingActionButton;
      FloatingActionButton floatingActionButton = ViewBindings.findChildViewById(rootView, id);
      if (floatingActionButton == null) {
        break missingId;
      }

      id = R.id.imageView18;
      ImageView imageView18 = ViewBindings.findChildViewById(rootView, id);
      if (imageView18 == null) {
        break missingId;
      }

      id = R.id.profile_progress;
      ProgressBar profileProgress = ViewBindings.findChildViewById(rootView, id);
      if (profileProgress == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      // Reached only after the tenth lookup, topAppBar, succeeds.
      return new FragmentPrevAssessmentDetailBinding((ConstraintLayout) rootView, appBarLayout8,
          assessmentProbalibiltyTxt, assessmentRecomRecycler, assessmentRecomTxt,
          assessmentResultHeadingTxt, assessmentResultTxt, floatingActionButton, imageView18,
          profileProgress, topAppBar);
    }
    // id still holds the failing lookup. If floatingActionButton is missing, the six views found
    // before it are discarded and the message names floatingActionButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
