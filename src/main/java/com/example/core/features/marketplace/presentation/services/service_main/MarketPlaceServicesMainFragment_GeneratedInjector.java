/*
 * Declares the single method through which a dependency component injects a
 * MarketPlaceServicesMainFragment.
 */
package com.example.core.features.marketplace.presentation.services.service_main;

public interface MarketPlaceServicesMainFragment_GeneratedInjector {
  void injectMarketPlaceServicesMainFragment(
      MarketPlaceServicesMainFragment marketPlaceServicesMainFragment);
}
