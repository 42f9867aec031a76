/*
 * Declares the single method through which a dependency component injects a
 * MarketPlaceStartFragment.
 */
package com.example.core.features.marketplace.presentation.market_place_start;

public interface MarketPlaceStartFragment_GeneratedInjector {
  void injectMarketPlaceStartFragment(MarketPlaceStartFragment marketPlaceStartFragment);
}
