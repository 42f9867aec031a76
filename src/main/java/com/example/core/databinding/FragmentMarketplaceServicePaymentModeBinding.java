/*
 * Declares the typed fields for the payment-mode layout and the static entry points that create a
 * binding for it. Three of the fields are nested bindings for included layouts, and two are plain
 * views. Every inflate and bind overload passes the fixed payment-mode layout id to
 * ViewDataBinding.inflateInternal or to bind. Each uses the default binding component unless one
 * is passed in. A concrete subclass supplies the view mapping and the rebinding logic.
 */
package com.example.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.core.R;

public abstract class FragmentMarketplaceServicePaymentModeBinding extends ViewDataBinding {
  @NonNull
  public final LayoutSelectableCardBinding couponPaymentLayout;

  @NonNull
  public final LayoutSelectableCardBinding electronicPaymentLayout;

  @NonNull
  public final Button payForServiceBt;

  /**
   * Although it is a nested binding, this field is set from a view that the subclass binds itself,
   * and it is not tracked as a local field.
   */
  @NonNull
  public final LayoutOneEditTilTxtBinding reasonForAppointmentLayout;

  @NonNull
  public final TextView textView49;

  /**
   * _localFieldCount tells the base class how many observable local fields the subclass tracks.
   * The subclass passes 2, one for each card binding.
   */
  protected FragmentMarketplaceServicePaymentModeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutSelectableCardBinding couponPaymentLayout,
      LayoutSelectableCardBinding electronicPaymentLayout, Button payForServiceBt,
      LayoutOneEditTilTxtBinding reasonForAppointmentLayout, TextView textView49) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponPaymentLayout = couponPaymentLayout;
    this.electronicPaymentLayout = electronicPaymentLayout;
    this.payForServiceBt = payForServiceBt;
    this.reasonForAppointmentLayout = reasonForAppointmentLayout;
    this.textView49 = textView49;
  }

  @NonNull
  public static FragmentMarketplaceServicePaymentModeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so this overload matches the deprecated one
    // called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMarketplaceServicePaymentModeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMarketplaceServicePaymentModeBinding>inflateInternal(inflater, R.layout.fragment_marketplace_service_payment_mode, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMarketplaceServicePaymentModeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMarketplaceServicePaymentModeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false mean the returned root is attached to nothing.
    return ViewDataBinding.<FragmentMarketplaceServicePaymentModeBinding>inflateInternal(inflater, R.layout.fragment_marketplace_service_payment_mode, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static FragmentMarketplaceServicePaymentModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMarketplaceServicePaymentModeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentMarketplaceServicePaymentModeBinding)bind(component, view, R.layout.fragment_marketplace_service_payment_mode);
  }
}
