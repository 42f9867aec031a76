/*
 * Declares the data-binding type for the simple question form layout. Unlike the classes above,
 * which find their views themselves, it is abstract and extends ViewDataBinding. Instances
 * therefore come from ViewDataBinding's inflateInternal or bind, which look up the class
 * registered for the layout id. Each non-deprecated entry point forwards to a deprecated overload,
 * passing the default component from DataBindingUtil. Every path thus ends in one library call
 * with fragment_form_question_simple.
 */
package com.example.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.core.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;

public abstract class FragmentFormQuestionSimpleBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout8;

  @NonNull
  public final MaterialCardView formDataCard;

  @NonNull
  public final TextView formDescriptionDetailTxt;

  @NonNull
  public final ProgressBar formDetailProgress;

  @NonNull
  public final TextView formTitleDetailTxt;

  /**
   * A binding of an included layout rather than a Button, so its inner views are reached through
   * this object.
   */
  @NonNull
  public final LoadingBtLayoutBinding saveFormResponseSimpleFormBt;

  @NonNull
  public final RecyclerView simpleFormAllQuestionRecycler;

  @NonNull
  public final MaterialToolbar topAppBar;

  /**
   * Protected because the class is abstract; the super call gives ViewDataBinding the component,
   * root view and the count of observed local fields, while the views are stored in the final
   * fields below.
   */
  protected FragmentFormQuestionSimpleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout8, MaterialCardView formDataCard,
      TextView formDescriptionDetailTxt, ProgressBar formDetailProgress, TextView formTitleDetailTxt,
      LoadingBtLayoutBinding saveFormResponseSimpleFormBt,
      RecyclerView simpleFormAllQuestionRecycler, MaterialToolbar topAppBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout8 = appBarLayout8;
    this.formDataCard = formDataCard;
    this.formDescriptionDetailTxt = formDescriptionDetailTxt;
    this.formDetailProgress = formDetailProgress;
    this.formTitleDetailTxt = formTitleDetailTxt;
    this.saveFormResponseSimpleFormBt = saveFormResponseSimpleFormBt;
    this.simpleFormAllQuestionRecycler = simpleFormAllQuestionRecycler;
    this.topAppBar = topAppBar;
  }

  @NonNull
  public static FragmentFormQuestionSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns null when no default was set, and the four-argument overload
    // accepts null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentFormQuestionSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Here the library handles attachToRoot itself, unlike the view bindings, which inflate
    // detached and call addView by hand.
    return ViewDataBinding.<FragmentFormQuestionSimpleBinding>inflateInternal(inflater, R.layout.fragment_form_question_simple, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFormQuestionSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, keeping the detached no-parent behaviour of the
    // overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentFormQuestionSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach produce a detached root with no parent layout params.
    return ViewDataBinding.<FragmentFormQuestionSimpleBinding>inflateInternal(inflater, R.layout.fragment_form_question_simple, null, false, component);
  }

  @NonNull
  public static FragmentFormQuestionSimpleBinding bind(@NonNull View view) {
    // Uses the default component, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static FragmentFormQuestionSimpleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is passed explicitly, so the view is bound as fragment_form_question_simple;
    // the library returns a ViewDataBinding, which is cast to this type.
    return (FragmentFormQuestionSimpleBinding)bind(component, view, R.layout.fragment_form_question_simple);
  }
}
