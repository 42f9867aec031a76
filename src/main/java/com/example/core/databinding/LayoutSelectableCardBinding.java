/*
 * Declares the typed data-binding API for the selectable card layout: an image, a
 * MaterialCardView, two text views and two bindable strings, the main text and the sub text. The
 * subclass implements both setters and fills the view fields through the protected constructor.
 * The static inflate and bind overloads pass this layout's resource id to ViewDataBinding. The
 * overloads without a component argument use DataBindingUtil's default component.
 */
package com.example.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.core.R;
import com.google.android.material.card.MaterialCardView;

public abstract class LayoutSelectableCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageSelectableCard;

  @NonNull
  public final MaterialCardView individualSubAddSubCard;

  @NonNull
  public final TextView mainTextSelectableCard;

  @NonNull
  public final TextView textView40;

  /**
   * Holds the main text value that getMainText returns; only the subclass setter writes it.
   */
  @Bindable
  protected String mMainText;

  /**
   * Holds the sub text value that getSubText returns; only the subclass setter writes it.
   */
  @Bindable
  protected String mSubText;

  protected LayoutSelectableCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageSelectableCard, MaterialCardView individualSubAddSubCard,
      TextView mainTextSelectableCard, TextView textView40) {
    // The base constructor receives the root view and the number of tracked observable fields
    // before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageSelectableCard = imageSelectableCard;
    this.individualSubAddSubCard = individualSubAddSubCard;
    this.mainTextSelectableCard = mainTextSelectableCard;
    this.textView40 = textView40;
  }

  /**
   * The implementing subclass must store the value and schedule a rebind so that the bound text
   * view picks it up.
   */
  public abstract void setMainText(@Nullable String MainText);

  @Nullable
  public String getMainText() {
    return mMainText;
  }

  public abstract void setSubText(@Nullable String SubText);

  @Nullable
  public String getSubText() {
    return mSubText;
  }

  @NonNull
  public static LayoutSelectableCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSelectableCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root must be non-null when attachToRoot is true; ViewDataBinding creates the binding for
    // this layout id.
    return ViewDataBinding.<LayoutSelectableCardBinding>inflateInternal(inflater, R.layout.layout_selectable_card, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSelectableCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSelectableCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root
    // itself.
    return ViewDataBinding.<LayoutSelectableCardBinding>inflateInternal(inflater, R.layout.layout_selectable_card, null, false, component);
  }

  @NonNull
  public static LayoutSelectableCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSelectableCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from layout_selectable_card for this cast to succeed.
    return (LayoutSelectableCardBinding)bind(component, view, R.layout.layout_selectable_card);
  }
}
