/*
 * Declares the data-binding type for loading_bt_layout: a MotionLayout holding a Button and a
 * ProgressBar, plus one bindable String for the button text. Every inflate and bind overload
 * passes this layout id and a component to ViewDataBinding's inflateInternal or bind. The
 * overloads without a component use DataBindingUtil's default one. LoadingBtLayoutBindingImpl
 * extends this class and implements setButtonText.
 */
package com.example.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.core.R;

public abstract class LoadingBtLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MotionLayout loadingBtLayout;

  @NonNull
  public final Button validateDataBt;

  @NonNull
  public final ProgressBar validateDataProgress;

  /**
   * Holds the last text given to setButtonText, which may be null; the subclass writes it and
   * getButtonText reads it back.
   */
  @Bindable
  protected String mButtonText;

  protected LoadingBtLayoutBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull MotionLayout loadingBtLayout,
      @NonNull Button validateDataBt, @NonNull ProgressBar validateDataProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingBtLayout = loadingBtLayout;
    this.validateDataBt = validateDataBt;
    this.validateDataProgress = validateDataProgress;
  }

  /**
   * Abstract so the subclass can, besides storing the value, mark it dirty and schedule a rebind.
   */
  public abstract void setButtonText(@Nullable String buttonText);

  @Nullable
  public String getButtonText() {
    return mButtonText;
  }

  @NonNull
  public static LoadingBtLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadingBtLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id, attaches it to root only if attachToRoot is true,
    // and returns the typed binding.
    return ViewDataBinding.<LoadingBtLayoutBinding>inflateInternal(inflater, R.layout.loading_bt_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LoadingBtLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadingBtLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the new view gets no parent and no parent layout params.
    return ViewDataBinding.<LoadingBtLayoutBinding>inflateInternal(inflater, R.layout.loading_bt_layout, null, false, component);
  }

  public static LoadingBtLayoutBinding bind(@NonNull View view) {
    // Delegates to the two-argument overload with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoadingBtLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding's static bind for this layout id is cast to this type; the
    // return carries no NonNull annotation, unlike the inflate overloads.
    return (LoadingBtLayoutBinding)bind(component, view, R.layout.loading_bt_layout);
  }
}
