/*
 * Fills the mFirebaseAnalytics field of a ScheduleDetailFragment with a FirebaseAnalytics
 * instance. injectMembers asks the stored Provider for a value on every call. The static setter
 * lets a caller assign an instance it already holds.
 */
package com.example.core.features.appointment.presentation.schedule_detail;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScheduleDetailFragment_MembersInjector implements MembersInjector<ScheduleDetailFragment> {
  private final Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider;

  public ScheduleDetailFragment_MembersInjector(
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider) {
    this.mFirebaseAnalyticsProvider = mFirebaseAnalyticsProvider;
  }

  public static MembersInjector<ScheduleDetailFragment> create(
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider) {
    return new ScheduleDetailFragment_MembersInjector(mFirebaseAnalyticsProvider);
  }

  @Override
  public void injectMembers(ScheduleDetailFragment instance) {
    // The provider's scoping decides whether separate fragments receive the same FirebaseAnalytics
    // object.
    injectMFirebaseAnalytics(instance, mFirebaseAnalyticsProvider.get());
  }

  public static void injectMFirebaseAnalytics(ScheduleDetailFragment instance,
      FirebaseAnalytics mFirebaseAnalytics) {
    // Writes the field directly from another class, so the field must not be private in the
    // fragment.
    instance.mFirebaseAnalytics = mFirebaseAnalytics;
  }
}
