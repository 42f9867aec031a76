/*
 * Fills the mFirebaseAnalytics field of a ServiceProviderDetailFragment for Dagger members
 * injection. injectMembers asks the stored provider for a FirebaseAnalytics on each call and
 * passes it to the static setter, which callers may also use directly with a value they already
 * hold.
 */
package com.example.core.features.marketplace.presentation.doctors.doctor_detail.detail_start;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServiceProviderDetailFragment_MembersInjector implements MembersInjector<ServiceProviderDetailFragment> {
  /**
   * Queried once per injectMembers call, so whether fragments share one FirebaseAnalytics depends
   * on how the provider is scoped.
   */
  private final Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider;

  public ServiceProviderDetailFragment_MembersInjector(
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider) {
    this.mFirebaseAnalyticsProvider = mFirebaseAnalyticsProvider;
  }

  public static MembersInjector<ServiceProviderDetailFragment> create(
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider) {
    return new ServiceProviderDetailFragment_MembersInjector(mFirebaseAnalyticsProvider);
  }

  @Override
  public void injectMembers(ServiceProviderDetailFragment instance) {
    // The provider is called before the instance is touched, so a null instance still triggers
    // get() and then fails with NullPointerException in the setter.
    injectMFirebaseAnalytics(instance, mFirebaseAnalyticsProvider.get());
  }

  public static void injectMFirebaseAnalytics(ServiceProviderDetailFragment instance,
      FirebaseAnalytics mFirebaseAnalytics) {
    // Direct field write, so mFirebaseAnalytics must stay non-private in the fragment; any earlier
    // value is overwritten.
    instance.mFirebaseAnalytics = mFirebaseAnalytics;
  }
}
