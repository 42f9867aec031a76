/*
 * Fills the mFirebaseAnalytics field of a MarketplaceAllServicesFragment for Dagger members
 * injection. injectMembers pulls one FirebaseAnalytics from the held provider per call and
 * delegates the assignment to the static setter, which code holding a value can also call
 * directly.
 */
package com.example.core.features.marketplace.presentation.services.all_services;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MarketplaceAllServicesFragment_MembersInjector implements MembersInjector<MarketplaceAllServicesFragment> {
  /**
   * Not read at construction; only injectMembers calls get() on it, once per injection.
   */
  private final Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider;

  public MarketplaceAllServicesFragment_MembersInjector(
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider) {
    this.mFirebaseAnalyticsProvider = mFirebaseAnalyticsProvider;
  }

  public static MembersInjector<MarketplaceAllServicesFragment> create(
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider) {
    return new MarketplaceAllServicesFragment_MembersInjector(mFirebaseAnalyticsProvider);
  }

  @Override
  public void injectMembers(MarketplaceAllServicesFragment instance) {
    // A null instance is not checked: get() still runs and the setter then throws
    // NullPointerException.
    injectMFirebaseAnalytics(instance, mFirebaseAnalyticsProvider.get());
  }

  public static void injectMFirebaseAnalytics(MarketplaceAllServicesFragment instance,
      FirebaseAnalytics mFirebaseAnalytics) {
    // Overwrites any earlier value; the field must be accessible from this package.
    instance.mFirebaseAnalytics = mFirebaseAnalytics;
  }
}
