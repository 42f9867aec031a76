/*
 * Binds the doctor-profile item layout to three views (an edit image and two text views) and holds
 * a bindable card title string. Each static inflate or bind overload ends up in ViewDataBinding's
 * inflateInternal or bind with a binding component; the overloads without one pass
 * DataBindingUtil's default component. setCardTitle is abstract, and getCardTitle only returns
 * mCardTitle, so the value read back is whatever the subclass's setCardTitle last stored there.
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

public abstract class LayoutDoctorProfileOneItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView docProfileOneItemEditImg;

  @NonNull
  public final TextView docProfileOneItemTitleTxt;

  @NonNull
  public final TextView docProfileOneItemValueTxt;

  /**
   * Protected so the implementing subclass can write it directly; it stays null until a title is
   * set.
   */
  @Bindable
  protected String mCardTitle;

  /**
   * The three views arrive already located in the inflated layout, so this constructor only stores
   * them; _localFieldCount goes straight to ViewDataBinding.
   */
  protected LayoutDoctorProfileOneItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView docProfileOneItemEditImg, TextView docProfileOneItemTitleTxt,
      TextView docProfileOneItemValueTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.docProfileOneItemEditImg = docProfileOneItemEditImg;
    this.docProfileOneItemTitleTxt = docProfileOneItemTitleTxt;
    this.docProfileOneItemValueTxt = docProfileOneItemValueTxt;
  }

  public abstract void setCardTitle(@Nullable String cardTitle);

  @Nullable
  public String getCardTitle() {
    return mCardTitle;
  }

  @NonNull
  public static LayoutDoctorProfileOneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with the app-wide default component, which is null
    // unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDoctorProfileOneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout resource and returns the binding already typed to
    // this class.
    return ViewDataBinding.<LayoutDoctorProfileOneItemBinding>inflateInternal(inflater, R.layout.layout_doctor_profile_one_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDoctorProfileOneItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDoctorProfileOneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the inflated root has no parent and the
    // caller must add it somewhere.
    return ViewDataBinding.<LayoutDoctorProfileOneItemBinding>inflateInternal(inflater, R.layout.layout_doctor_profile_one_item, null, false, component);
  }

  public static LayoutDoctorProfileOneItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDoctorProfileOneItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view coming from layout_doctor_profile_one_item, since that layout id
    // is what bind is given.
    return (LayoutDoctorProfileOneItemBinding)bind(component, view, R.layout.layout_doctor_profile_one_item);
  }
}
