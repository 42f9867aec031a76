/*
 * Assigns a FirebaseAnalytics to the mFirebaseAnalytics field of a MarketPlaceServicesMainFragment
 * for Dagger members injection. The provider given at construction is asked for a value on each
 * injectMembers call, and that value goes through the static setter, which code holding a
 * FirebaseAnalytics may also call directly.
 */
package com.example.core.features.marketplace.presentation.services.service_main;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MarketPlaceServicesMainFragment_MembersInjector implements MembersInjector<MarketPlaceServicesMainFragment> {
  /**
   * Held without being called until injection, and called once for every injectMembers call.
   */
  private final Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider;

  public MarketPlaceServicesMainFragment_MembersInjector(
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider) {
    this.mFirebaseAnalyticsProvider = mFirebaseAnalyticsProvider;
  }

  public static MembersInjector<MarketPlaceServicesMainFragment> create(
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider) {
    return new MarketPlaceServicesMainFragment_MembersInjector(mFirebaseAnalyticsProvider);
  }

  @Override
  public void injectMembers(MarketPlaceServicesMainFragment instance) {
    // Calling this twice on one fragment runs get() twice; the field keeps the second result.
    injectMFirebaseAnalytics(instance, mFirebaseAnalyticsProvider.get());
  }

  public static void injectMFirebaseAnalytics(MarketPlaceServicesMainFragment instance,
      FirebaseAnalytics mFirebaseAnalytics) {
    // Writes the field directly, so it must stay visible to this package.
    instance.mFirebaseAnalytics = mFirebaseAnalytics;
  }
}
