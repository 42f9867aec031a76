/*
 * Declares the typed handle for the dialog_edit_profile_multiple_values data-binding layout. It
 * exposes three public final view references, plus static factories that either inflate the layout
 * or attach to a view that is already inflated. Each overload without a component forwards to its
 * component-taking twin with DataBindingUtil.getDefaultComponent(). Those twins pass the layout id
 * to ViewDataBinding, which supplies the concrete subclass, so callers never construct this
 * abstract type themselves.
 */
package com.example.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.core.R;

public abstract class DialogEditProfileMultipleValuesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView editProfileCloseImg;

  @NonNull
  public final LayoutEditProfileHeaderBinding editProfileHeaderLayout;

  @NonNull
  public final RecyclerView multiValueRecycler;

  /**
   * Only subclasses call this. _localFieldCount is the number of observable fields the subclass
   * tracks, and the three views arrive already resolved, so the constructor just stores them.
   */
  protected DialogEditProfileMultipleValuesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView editProfileCloseImg,
      LayoutEditProfileHeaderBinding editProfileHeaderLayout, RecyclerView multiValueRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editProfileCloseImg = editProfileCloseImg;
    this.editProfileHeaderLayout = editProfileHeaderLayout;
    this.multiValueRecycler = multiValueRecycler;
  }

  @NonNull
  public static DialogEditProfileMultipleValuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static DialogEditProfileMultipleValuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root lets the layout params of the inflated root be resolved against that container.
    // With attachToRoot false, the tree comes back detached from it.
    return ViewDataBinding.<DialogEditProfileMultipleValuesBinding>inflateInternal(inflater, R.layout.dialog_edit_profile_multiple_values, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEditProfileMultipleValuesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static DialogEditProfileMultipleValuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so root layout params from the XML are not resolved against any
    // container, and the tree is returned detached.
    return ViewDataBinding.<DialogEditProfileMultipleValuesBinding>inflateInternal(inflater, R.layout.dialog_edit_profile_multiple_values, null, false, component);
  }

  public static DialogEditProfileMultipleValuesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static DialogEditProfileMultipleValuesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding registered for this layout id and applies it to the view.
    // The cast relies on that layout producing this type.
    return (DialogEditProfileMultipleValuesBinding)bind(component, view, R.layout.dialog_edit_profile_multiple_values);
  }
}
