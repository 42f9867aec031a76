/*
 * Fills the mFirebaseAnalytics field of a HospitalVisitDashFragment. The constructor, or the
 * static create, stores a FirebaseAnalytics provider. injectMembers asks that provider for a value
 * and hands it to the static injectMFirebaseAnalytics, which does the plain field assignment. The
 * field must therefore be reachable from this package.
 */
package com.example.core.features.hospital_visit.presentation.visit_dash;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HospitalVisitDashFragment_MembersInjector implements MembersInjector<HospitalVisitDashFragment> {
  private final Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider;

  public HospitalVisitDashFragment_MembersInjector(
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider) {
    this.mFirebaseAnalyticsProvider = mFirebaseAnalyticsProvider;
  }

  public static MembersInjector<HospitalVisitDashFragment> create(
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider) {
    return new HospitalVisitDashFragment_MembersInjector(mFirebaseAnalyticsProvider);
  }

  @Override
  public void injectMembers(HospitalVisitDashFragment instance) {
    // The provider is asked on every call, so whether fragments share one FirebaseAnalytics object
    // depends on the provider's scope, not on this class.
    injectMFirebaseAnalytics(instance, mFirebaseAnalyticsProvider.get());
  }

  public static void injectMFirebaseAnalytics(HospitalVisitDashFragment instance,
      FirebaseAnalytics mFirebaseAnalytics) {
    instance.mFirebaseAnalytics = mFirebaseAnalytics;
  }
}
