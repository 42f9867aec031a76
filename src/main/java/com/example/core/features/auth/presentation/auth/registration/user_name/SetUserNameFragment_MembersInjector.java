/*
 * Gives a SetUserNameFragment its analytics field from a stored Provider. injectMembers fetches
 * one value per call, and the static setter assigns it directly.
 */
package com.example.core.features.auth.presentation.auth.registration.user_name;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetUserNameFragment_MembersInjector implements MembersInjector<SetUserNameFragment> {
  private final Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider;

  public SetUserNameFragment_MembersInjector(
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider) {
    this.mFirebaseAnalyticsProvider = mFirebaseAnalyticsProvider;
  }

  public static MembersInjector<SetUserNameFragment> create(
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider) {
    return new SetUserNameFragment_MembersInjector(mFirebaseAnalyticsProvider);
  }

  /**
   * Until this runs, the field keeps whatever value it had. Injection can be repeated, and it
   * overwrites the field each time.
   */
  @Override
  public void injectMembers(SetUserNameFragment instance) {
    injectMFirebaseAnalytics(instance, mFirebaseAnalyticsProvider.get());
  }

  /**
   * Needs mFirebaseAnalytics to be visible from this package.
   */
  public static void injectMFirebaseAnalytics(SetUserNameFragment instance,
      FirebaseAnalytics mFirebaseAnalytics) {
    instance.mFirebaseAnalytics = mFirebaseAnalytics;
  }
}
