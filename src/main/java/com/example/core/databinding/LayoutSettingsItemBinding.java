/*
 * Abstract data-binding holder for layout_settings_item that exposes five child views and five
 * bindable values: a title string, a drawable and three nullable Boolean visibility switches.
 * LayoutSettingsItemBindingImpl implements the abstract setters and maps each value onto one view,
 * while the getters return the stored field. The static inflate and bind overloads all target
 * layout_settings_item and fall back to the default binding component.
 */
package com.example.core.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.core.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

public abstract class LayoutSettingsItemBinding extends ViewDataBinding {
  /**
   * Shows the mySrc drawable during the implementation's binding pass.
   */
  @NonNull
  public final ImageView imageView;

  /**
   * Its visibility follows fowardVisibility: true gives VISIBLE, and false or null gives
   * INVISIBLE.
   */
  @NonNull
  public final ImageView imageView3;

  /**
   * Its visibility follows rdBtVisibility in the same way.
   */
  @NonNull
  public final RadioButton radioButton;

  /**
   * Its visibility follows switchboxVisibility.
   */
  @NonNull
  public final SwitchMaterial switch1;

  /**
   * Displays cardTitle.
   */
  @NonNull
  public final TextView textView;

  @Bindable
  protected String mCardTitle;

  /**
   * The binding pass treats null as false, so the view becomes INVISIBLE, not GONE, and still
   * takes up its layout space.
   */
  @Bindable
  protected Boolean mFowardVisibility;

  @Bindable
  protected Drawable mMySrc;

  @Bindable
  protected Boolean mRdBtVisibility;

  @Bindable
  protected Boolean mSwitchboxVisibility;

  /**
   * The parameter order here differs from the slot order in the implementation, which passes
   * bindings[4] as radioButton and bindings[3] as switch1.
   */
  protected LayoutSettingsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, ImageView imageView3, RadioButton radioButton,
      SwitchMaterial switch1, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.imageView3 = imageView3;
    this.radioButton = radioButton;
    this.switch1 = switch1;
    this.textView = textView;
  }

  public abstract void setCardTitle(@Nullable String cardTitle);

  @Nullable
  public String getCardTitle() {
    return mCardTitle;
  }

  public abstract void setFowardVisibility(@Nullable Boolean fowardVisibility);

  @Nullable
  public Boolean getFowardVisibility() {
    return mFowardVisibility;
  }

  /**
   * A null drawable clears the image on the next binding pass.
   */
  public abstract void setMySrc(@Nullable Drawable mySrc);

  @Nullable
  public Drawable getMySrc() {
    return mMySrc;
  }

  public abstract void setRdBtVisibility(@Nullable Boolean rdBtVisibility);

  @Nullable
  public Boolean getRdBtVisibility() {
    return mRdBtVisibility;
  }

  public abstract void setSwitchboxVisibility(@Nullable Boolean switchboxVisibility);

  @Nullable
  public Boolean getSwitchboxVisibility() {
    return mSwitchboxVisibility;
  }

  /**
   * Pass the intended parent so its layout params apply; attachToRoot decides whether the view is
   * also added to it.
   */
  @NonNull
  public static LayoutSettingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSettingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSettingsItemBinding>inflateInternal(inflater, R.layout.layout_settings_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSettingsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSettingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSettingsItemBinding>inflateInternal(inflater, R.layout.layout_settings_item, null, false, component);
  }

  public static LayoutSettingsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSettingsItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutSettingsItemBinding)bind(component, view, R.layout.layout_settings_item);
  }
}
