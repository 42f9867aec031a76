/*
 * Sets the mFirebaseAnalytics field of a MarketplaceServiceDetailFragment for Dagger members
 * injection. Each injectMembers call fetches a FirebaseAnalytics from the stored provider and
 * passes it to the static setter, which callers may also invoke on their own with a value they
 * already have.
 */
package com.example.core.features.marketplace.presentation.services.service_detail;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MarketplaceServiceDetailFragment_MembersInjector implements MembersInjector<MarketplaceServiceDetailFragment> {
  /**
   * Queried per injection, so sharing one FirebaseAnalytics across fragments relies on the
   * provider's scoping.
   */
  private final Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider;

  public MarketplaceServiceDetailFragment_MembersInjector(
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider) {
    this.mFirebaseAnalyticsProvider = mFirebaseAnalyticsProvider;
  }

  /**
   * Static factory with the same effect as the constructor, returned as the MembersInjector
   * interface.
   */
  public static MembersInjector<MarketplaceServiceDetailFragment> create(
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider) {
    return new MarketplaceServiceDetailFragment_MembersInjector(mFirebaseAnalyticsProvider);
  }

  @Override
  public void injectMembers(MarketplaceServiceDetailFragment instance) {
    injectMFirebaseAnalytics(instance, mFirebaseAnalyticsProvider.get());
  }

  public static void injectMFirebaseAnalytics(MarketplaceServiceDetailFragment instance,
      FirebaseAnalytics mFirebaseAnalytics) {
    // Direct field assignment that replaces any previous value and needs the field to be
    // non-private.
    instance.mFirebaseAnalytics = mFirebaseAnalytics;
  }
}
