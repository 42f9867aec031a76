/*
 * Declares the single method through which a dependency component injects a
 * MarketplaceAllServicesFragment.
 */
package com.example.core.features.marketplace.presentation.services.all_services;

public interface MarketplaceAllServicesFragment_GeneratedInjector {
  void injectMarketplaceAllServicesFragment(MarketplaceAllServicesFragment marketplaceAllServicesFragment);
}
