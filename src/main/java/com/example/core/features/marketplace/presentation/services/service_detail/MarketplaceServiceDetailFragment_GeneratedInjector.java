/*
 * Declares the single method through which a dependency component injects members into a
 * MarketplaceServiceDetailFragment.
 */
package com.example.core.features.marketplace.presentation.services.service_detail;

public interface MarketplaceServiceDetailFragment_GeneratedInjector {
  void injectMarketplaceServiceDetailFragment(
      MarketplaceServiceDetailFragment marketplaceServiceDetailFragment);
}
