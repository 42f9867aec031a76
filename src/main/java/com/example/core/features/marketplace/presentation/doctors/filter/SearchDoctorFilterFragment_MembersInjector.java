/*
 * Sets the mFirebaseAnalytics field of a SearchDoctorFilterFragment for Dagger members injection.
 * Each injectMembers call pulls a fresh value from the held provider and routes it through the
 * static setter, which can also be called on its own with a ready value.
 */
package com.example.core.features.marketplace.presentation.doctors.filter;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchDoctorFilterFragment_MembersInjector implements MembersInjector<SearchDoctorFilterFragment> {
  /**
   * Read on every injection rather than cached here; reuse of one FirebaseAnalytics depends on the
   * provider's scope.
   */
  private final Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider;

  public SearchDoctorFilterFragment_MembersInjector(
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider) {
    this.mFirebaseAnalyticsProvider = mFirebaseAnalyticsProvider;
  }

  /**
   * Static factory equivalent to the constructor, typed as the MembersInjector interface.
   */
  public static MembersInjector<SearchDoctorFilterFragment> create(
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider) {
    return new SearchDoctorFilterFragment_MembersInjector(mFirebaseAnalyticsProvider);
  }

  @Override
  public void injectMembers(SearchDoctorFilterFragment instance) {
    injectMFirebaseAnalytics(instance, mFirebaseAnalyticsProvider.get());
  }

  public static void injectMFirebaseAnalytics(SearchDoctorFilterFragment instance,
      FirebaseAnalytics mFirebaseAnalytics) {
    // Plain assignment that replaces any earlier value; requires the field to be accessible from
    // this package.
    instance.mFirebaseAnalytics = mFirebaseAnalytics;
  }
}
