/*
 * Assigns a FirebaseAnalytics to the mFirebaseAnalytics field of a MarketPlaceMapViewFragment for
 * Dagger members injection. The instance method injectMembers takes a value from the stored
 * provider on each call and hands it to the static setter, which also serves callers that already
 * hold a FirebaseAnalytics.
 */
package com.example.core.features.marketplace.presentation.market_place_start.market_place_map_view_result;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MarketPlaceMapViewFragment_MembersInjector implements MembersInjector<MarketPlaceMapViewFragment> {
  /**
   * Consulted on each injectMembers call; whether the same FirebaseAnalytics comes back each time
   * is up to the provider.
   */
  private final Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider;

  public MarketPlaceMapViewFragment_MembersInjector(
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider) {
    this.mFirebaseAnalyticsProvider = mFirebaseAnalyticsProvider;
  }

  public static MembersInjector<MarketPlaceMapViewFragment> create(
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider) {
    return new MarketPlaceMapViewFragment_MembersInjector(mFirebaseAnalyticsProvider);
  }

  @Override
  public void injectMembers(MarketPlaceMapViewFragment instance) {
    // Injecting the same fragment twice calls get() twice and leaves the second value in the
    // field.
    injectMFirebaseAnalytics(instance, mFirebaseAnalyticsProvider.get());
  }

  public static void injectMFirebaseAnalytics(MarketPlaceMapViewFragment instance,
      FirebaseAnalytics mFirebaseAnalytics) {
    // Writes the field directly, so it must not be private in the fragment.
    instance.mFirebaseAnalytics = mFirebaseAnalytics;
  }
}
