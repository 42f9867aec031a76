/*
 * Fills the FirebaseAnalytics field of a WelcomeScreenFragment. create wraps a provider.
 * injectMembers then pulls one value from that provider on each call and passes it to the static
 * setter.
 */
package com.example.core.features.auth.presentation.auth.registration.welcome_screen;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WelcomeScreenFragment_MembersInjector implements MembersInjector<WelcomeScreenFragment> {
  private final Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider;

  public WelcomeScreenFragment_MembersInjector(Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider) {
    this.mFirebaseAnalyticsProvider = mFirebaseAnalyticsProvider;
  }

  public static MembersInjector<WelcomeScreenFragment> create(
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider) {
    return new WelcomeScreenFragment_MembersInjector(mFirebaseAnalyticsProvider);
  }

  @Override
  public void injectMembers(WelcomeScreenFragment instance) {
    // The provider is asked again on each call, so whether fragments share one analytics object
    // depends on how the provider is bound.
    injectMFirebaseAnalytics(instance, mFirebaseAnalyticsProvider.get());
  }

  public static void injectMFirebaseAnalytics(WelcomeScreenFragment instance,
      FirebaseAnalytics mFirebaseAnalytics) {
    // Assigns the field directly, so the field must be visible from this package.
    instance.mFirebaseAnalytics = mFirebaseAnalytics;
  }
}
