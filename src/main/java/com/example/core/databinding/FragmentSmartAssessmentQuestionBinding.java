/*
 * Declares the data-binding type for fragment_smart_assessment_question, exposing an app bar, a
 * toolbar, a question RecyclerView and an included loading-button binding. The concrete subclass
 * fills these fields through the protected constructor. The static inflate and bind methods hand
 * off to ViewDataBinding, which builds the concrete instance for the layout id. Every overload
 * without a component passes DataBindingUtil's default component.
 */
package com.example.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.core.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class FragmentSmartAssessmentQuestionBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout8;

  /**
   * Typed as the included layout's binding, not a view, so callers reach the button's own bound
   * properties through it.
   */
  @NonNull
  public final LoadingBtLayoutBinding button;

  @NonNull
  public final RecyclerView recylcerQuestion;

  @NonNull
  public final MaterialToolbar topAppBar;

  /**
   * _localFieldCount tells the base class how many observed slots the subclass uses for change
   * tracking.
   */
  protected FragmentSmartAssessmentQuestionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout8, LoadingBtLayoutBinding button,
      RecyclerView recylcerQuestion, MaterialToolbar topAppBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout8 = appBarLayout8;
    this.button = button;
    this.recylcerQuestion = recylcerQuestion;
    this.topAppBar = topAppBar;
  }

  @NonNull
  public static FragmentSmartAssessmentQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so the result matches the four-argument form with component
    // set to that default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSmartAssessmentQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSmartAssessmentQuestionBinding>inflateInternal(inflater, R.layout.fragment_smart_assessment_question, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSmartAssessmentQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSmartAssessmentQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSmartAssessmentQuestionBinding>inflateInternal(inflater, R.layout.fragment_smart_assessment_question, null, false, component);
  }

  public static FragmentSmartAssessmentQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSmartAssessmentQuestionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind picks the binding class from the layout id; the cast assumes the view was
    // inflated from this same layout.
    return (FragmentSmartAssessmentQuestionBinding)bind(component, view, R.layout.fragment_smart_assessment_question);
  }
}
