/*
 * Fills the FirebaseAnalytics field of an OnBoardingViewPagerFragment. create wraps a provider.
 * injectMembers then pulls one value from that provider on each call and passes it to the static
 * setter.
 */
package com.example.core.features.auth.presentation.onboarding;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnBoardingViewPagerFragment_MembersInjector implements MembersInjector<OnBoardingViewPagerFragment> {
  private final Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider;

  public OnBoardingViewPagerFragment_MembersInjector(
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider) {
    this.mFirebaseAnalyticsProvider = mFirebaseAnalyticsProvider;
  }

  public static MembersInjector<OnBoardingViewPagerFragment> create(
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider) {
    return new OnBoardingViewPagerFragment_MembersInjector(mFirebaseAnalyticsProvider);
  }

  @Override
  public void injectMembers(OnBoardingViewPagerFragment instance) {
    // The provider is asked again on each call, so whether fragments share one analytics object
    // depends on how the provider is bound.
    injectMFirebaseAnalytics(instance, mFirebaseAnalyticsProvider.get());
  }

  public static void injectMFirebaseAnalytics(OnBoardingViewPagerFragment instance,
      FirebaseAnalytics mFirebaseAnalytics) {
    // Assigns the field directly, so the field must be visible from this package.
    instance.mFirebaseAnalytics = mFirebaseAnalytics;
  }
}
