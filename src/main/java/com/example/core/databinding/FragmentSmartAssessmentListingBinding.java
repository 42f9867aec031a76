/*
 * Wraps the fragment_smart_assessment_listing layout in typed references to an app bar, a toolbar
 * and two included list items. Both list items use the same ListItemSmartAssessmentBinding type.
 * The inflate overloads build the tree and pass it to bind. bind looks up each child in a fixed
 * order and wraps each included item in its own binding. It throws as soon as one child is
 * missing, naming the id it could not find.
 */
package com.example.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.core.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentSmartAssessmentListingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout8;

  /**
   * diabetesAssessment and lifecystyleAssessment share one binding class but are bound to
   * different included views, so each holds its own separate child references.
   */
  @NonNull
  public final ListItemSmartAssessmentBinding diabetesAssessment;

  @NonNull
  public final ListItemSmartAssessmentBinding lifecystyleAssessment;

  @NonNull
  public final MaterialToolbar topAppBar;

  private FragmentSmartAssessmentListingBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout8,
      @NonNull ListItemSmartAssessmentBinding diabetesAssessment,
      @NonNull ListItemSmartAssessmentBinding lifecystyleAssessment,
      @NonNull MaterialToolbar topAppBar) {
    this.rootView = rootView;
    this.appBarLayout8 = appBarLayout8;
    this.diabetesAssessment = diabetesAssessment;
    this.lifecystyleAssessment = lifecystyleAssessment;
    this.topAppBar = topAppBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSmartAssessmentListingBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent nothing is attached and the root's layout params are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmartAssessmentListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root; if
    // attachToParent is set, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_smart_assessment_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmartAssessmentListingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Order of checks is appBarLayout8, diabetes_assessment, lifecystyle_assessment, topAppBar;
    // e.g. if both list items are missing, only diabetes_assessment is named, because the break
    // happens before the second lookup.
    missingId: {
      id = R.id.appBarLayout8;
      AppBarLayout appBarLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout8 == null) {
        break missingId;
      }

      id = R.id.diabetes_assessment;
      View diabetesAssessment = ViewBindings.findChildViewById(rootView, id);
      if (diabetesAssessment == null) {
        break missingId;
      }
      // A nested bind that fails throws its own exception before lifecystyle_assessment is ever
      // looked up.
      ListItemSmartAssessmentBinding binding_diabetesAssessment = ListItemSmartAssessmentBinding.bind(diabetesAssessment);

      id = R.id.lifecystyle_assessment;
      View lifecystyleAssessment = ViewBindings.findChildViewById(rootView, id);
      if (lifecystyleAssessment == null) {
        break missingId;
      }
      ListItemSmartAssessmentBinding binding_lifecystyleAssessment = ListItemSmartAssessmentBinding.bind(lifecystyleAssessment);

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a LinearLayout.
      return new FragmentSmartAssessmentListingBinding((LinearLayout) rootView, appBarLayout8,
          binding_diabetesAssessment, binding_lifecystyleAssessment, topAppBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
