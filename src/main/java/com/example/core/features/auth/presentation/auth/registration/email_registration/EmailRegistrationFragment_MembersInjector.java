/*
 * Injects the analytics handle into an EmailRegistrationFragment. The Provider passed to the
 * constructor or to create() is kept, and each injectMembers call reads it once and writes the
 * result into mFirebaseAnalytics.
 */
package com.example.core.features.auth.presentation.auth.registration.email_registration;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmailRegistrationFragment_MembersInjector implements MembersInjector<EmailRegistrationFragment> {
  private final Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider;

  public EmailRegistrationFragment_MembersInjector(
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider) {
    this.mFirebaseAnalyticsProvider = mFirebaseAnalyticsProvider;
  }

  public static MembersInjector<EmailRegistrationFragment> create(
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider) {
    return new EmailRegistrationFragment_MembersInjector(mFirebaseAnalyticsProvider);
  }

  /**
   * A null instance throws NullPointerException at the field write, after get() has already run.
   */
  @Override
  public void injectMembers(EmailRegistrationFragment instance) {
    injectMFirebaseAnalytics(instance, mFirebaseAnalyticsProvider.get());
  }

  /**
   * Usable on its own with a ready value, bypassing the provider.
   */
  public static void injectMFirebaseAnalytics(EmailRegistrationFragment instance,
      FirebaseAnalytics mFirebaseAnalytics) {
    instance.mFirebaseAnalytics = mFirebaseAnalytics;
  }
}
