/*
 * Declares one method that takes a MarketplaceServicePaymentModeFragment instance so its
 * dependencies can be injected; implementers supply the body.
 */
package com.example.core.features.marketplace.presentation.services.service_payment_mode;

public interface MarketplaceServicePaymentModeFragment_GeneratedInjector {
  void injectMarketplaceServicePaymentModeFragment(
      MarketplaceServicePaymentModeFragment marketplaceServicePaymentModeFragment);
}
