/*
 * Supplies a PhoneRegistrationFragment with its analytics field. The Provider kept in a final
 * field is the only source, and each injectMembers call reads it once and assigns the result.
 */
package com.example.core.features.auth.presentation.auth.registration.phone_registration;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhoneRegistrationFragment_MembersInjector implements MembersInjector<PhoneRegistrationFragment> {
  private final Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider;

  public PhoneRegistrationFragment_MembersInjector(
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider) {
    this.mFirebaseAnalyticsProvider = mFirebaseAnalyticsProvider;
  }

  public static MembersInjector<PhoneRegistrationFragment> create(
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider) {
    return new PhoneRegistrationFragment_MembersInjector(mFirebaseAnalyticsProvider);
  }

  /**
   * Asks the provider again on each call instead of reusing an earlier value, since nothing is
   * cached here.
   */
  @Override
  public void injectMembers(PhoneRegistrationFragment instance) {
    injectMFirebaseAnalytics(instance, mFirebaseAnalyticsProvider.get());
  }

  /**
   * Plain field write with no check.
   */
  public static void injectMFirebaseAnalytics(PhoneRegistrationFragment instance,
      FirebaseAnalytics mFirebaseAnalytics) {
    instance.mFirebaseAnalytics = mFirebaseAnalytics;
  }
}
