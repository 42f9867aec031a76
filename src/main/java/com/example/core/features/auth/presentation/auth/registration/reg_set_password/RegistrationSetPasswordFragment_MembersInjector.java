/*
 * Writes an analytics handle into the mFirebaseAnalytics field of a
 * RegistrationSetPasswordFragment, taking it from the Provider given at construction. create() is
 * only a static wrapper around the constructor.
 */
package com.example.core.features.auth.presentation.auth.registration.reg_set_password;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegistrationSetPasswordFragment_MembersInjector implements MembersInjector<RegistrationSetPasswordFragment> {
  private final Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider;

  public RegistrationSetPasswordFragment_MembersInjector(
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider) {
    this.mFirebaseAnalyticsProvider = mFirebaseAnalyticsProvider;
  }

  public static MembersInjector<RegistrationSetPasswordFragment> create(
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider) {
    return new RegistrationSetPasswordFragment_MembersInjector(mFirebaseAnalyticsProvider);
  }

  /**
   * Reads the provider once per call and delegates to the static setter, so both paths store the
   * value the same way.
   */
  @Override
  public void injectMembers(RegistrationSetPasswordFragment instance) {
    injectMFirebaseAnalytics(instance, mFirebaseAnalyticsProvider.get());
  }

  /**
   * A null value is stored as-is.
   */
  public static void injectMFirebaseAnalytics(RegistrationSetPasswordFragment instance,
      FirebaseAnalytics mFirebaseAnalytics) {
    instance.mFirebaseAnalytics = mFirebaseAnalytics;
  }
}
