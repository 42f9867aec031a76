/*
 * Sets the mFirebaseAnalytics field of a LoginStartFragment from a Provider stored at
 * construction, or through create(), which only wraps the constructor.
 */
package com.example.core.features.auth.presentation.auth.login.login_start;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginStartFragment_MembersInjector implements MembersInjector<LoginStartFragment> {
  private final Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider;

  public LoginStartFragment_MembersInjector(
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider) {
    this.mFirebaseAnalyticsProvider = mFirebaseAnalyticsProvider;
  }

  public static MembersInjector<LoginStartFragment> create(
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider) {
    return new LoginStartFragment_MembersInjector(mFirebaseAnalyticsProvider);
  }

  /**
   * Reads the provider on every call and passes the result to the static setter below.
   */
  @Override
  public void injectMembers(LoginStartFragment instance) {
    injectMFirebaseAnalytics(instance, mFirebaseAnalyticsProvider.get());
  }

  /**
   * Assigns the field directly, so it must be visible from this package. A null value is stored
   * unchecked.
   */
  public static void injectMFirebaseAnalytics(LoginStartFragment instance,
      FirebaseAnalytics mFirebaseAnalytics) {
    instance.mFirebaseAnalytics = mFirebaseAnalytics;
  }
}
