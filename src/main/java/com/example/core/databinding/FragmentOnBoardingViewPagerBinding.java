/*
 * Holds typed references to the onboarding pager screen's guideline, skip button, tab strip and
 * ViewPager2, so callers skip repeated id lookups. Both inflate overloads end in bind. bind finds
 * each required child by id, casts the root to ConstraintLayout and builds the holder. A child
 * that cannot be found stops binding with an exception that names its id. The holder keeps nothing
 * but these final references, so one instance serves for as long as its view tree is in use.
 */
package com.example.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.example.core.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentOnBoardingViewPagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Button onBoardingSkipTxt;

  @NonNull
  public final TabLayout onboardingTablayoutViewPager;

  @NonNull
  public final ViewPager2 onboardingViewpager;

  private FragmentOnBoardingViewPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline2, @NonNull Button onBoardingSkipTxt,
      @NonNull TabLayout onboardingTablayoutViewPager, @NonNull ViewPager2 onboardingViewpager) {
    this.rootView = rootView;
    this.guideline2 = guideline2;
    this.onBoardingSkipTxt = onBoardingSkipTxt;
    this.onboardingTablayoutViewPager = onboardingTablayoutViewPager;
    this.onboardingViewpager = onboardingViewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnBoardingViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnBoardingViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be derived from it, and attaching is done by
    // hand below. Passing attachToParent as true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_on_boarding_view_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnBoardingViewPagerBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with that view's id for the error message.
    int id;
    missingId: {
      // Lookups run in this order and the first absent view ends the search. If
      // on_boarding_skip_txt is missing, the message names it, and the tab layout and pager are
      // never looked up.
      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.on_boarding_skip_txt;
      Button onBoardingSkipTxt = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingSkipTxt == null) {
        break missingId;
      }

      id = R.id.onboarding_tablayout_view_pager;
      TabLayout onboardingTablayoutViewPager = ViewBindings.findChildViewById(rootView, id);
      if (onboardingTablayoutViewPager == null) {
        break missingId;
      }

      id = R.id.onboarding_viewpager;
      ViewPager2 onboardingViewpager = ViewBindings.findChildViewById(rootView, id);
      if (onboardingViewpager == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentOnBoardingViewPagerBinding((ConstraintLayout) rootView, guideline2,
          onBoardingSkipTxt, onboardingTablayoutViewPager, onboardingViewpager);
    }
    // id still holds the last id tried, so the resource name, such as
    // com.example.core:id/onboarding_viewpager, points at the exact view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
