/*
 * Declares the single method through which a dependency component injects a
 * MarketPlaceListFragment instance.
 */
package com.example.core.features.marketplace.presentation.market_place_start.market_place_list_view_result;

public interface MarketPlaceListFragment_GeneratedInjector {
  void injectMarketPlaceListFragment(MarketPlaceListFragment marketPlaceListFragment);
}
