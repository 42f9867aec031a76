/*
 * Fills ChooseAddressToVerifyFragment's one injectable field, its analytics instance, from the
 * provider passed at construction. injectMembers reads the provider on each call and passes the
 * result to a static setter. That setter assigns the package-visible field directly and can also
 * be called alone.
 */
package com.example.core.features.verify_user_flow;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseAddressToVerifyFragment_MembersInjector implements MembersInjector<ChooseAddressToVerifyFragment> {
  private final Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider;

  public ChooseAddressToVerifyFragment_MembersInjector(
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider) {
    this.mFirebaseAnalyticsProvider = mFirebaseAnalyticsProvider;
  }

  public static MembersInjector<ChooseAddressToVerifyFragment> create(
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider) {
    return new ChooseAddressToVerifyFragment_MembersInjector(mFirebaseAnalyticsProvider);
  }

  @Override
  public void injectMembers(ChooseAddressToVerifyFragment instance) {
    // The provider is read at injection time, so the instance set here depends on that provider's
    // scoping at that moment.
    injectMFirebaseAnalytics(instance, mFirebaseAnalyticsProvider.get());
  }

  public static void injectMFirebaseAnalytics(ChooseAddressToVerifyFragment instance,
      FirebaseAnalytics mFirebaseAnalytics) {
    instance.mFirebaseAnalytics = mFirebaseAnalytics;
  }
}
