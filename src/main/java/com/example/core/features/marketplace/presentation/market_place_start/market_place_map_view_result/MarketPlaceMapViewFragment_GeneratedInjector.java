/*
 * Declares the single method through which a dependency component injects a
 * MarketPlaceMapViewFragment instance.
 */
package com.example.core.features.marketplace.presentation.market_place_start.market_place_map_view_result;

public interface MarketPlaceMapViewFragment_GeneratedInjector {
  void injectMarketPlaceMapViewFragment(MarketPlaceMapViewFragment marketPlaceMapViewFragment);
}
