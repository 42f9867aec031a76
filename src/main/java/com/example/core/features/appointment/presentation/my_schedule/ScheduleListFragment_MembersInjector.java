/*
 * Fills the mFirebaseAnalytics field of a ScheduleListFragment with a FirebaseAnalytics instance.
 * injectMembers asks the stored Provider for a value on every call. The static setter lets a
 * caller assign an instance it already holds.
 */
package com.example.core.features.appointment.presentation.my_schedule;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScheduleListFragment_MembersInjector implements MembersInjector<ScheduleListFragment> {
  private final Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider;

  public ScheduleListFragment_MembersInjector(
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider) {
    this.mFirebaseAnalyticsProvider = mFirebaseAnalyticsProvider;
  }

  public static MembersInjector<ScheduleListFragment> create(
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider) {
    return new ScheduleListFragment_MembersInjector(mFirebaseAnalyticsProvider);
  }

  @Override
  public void injectMembers(ScheduleListFragment instance) {
    // The provider's scoping decides whether separate fragments receive the same FirebaseAnalytics
    // object.
    injectMFirebaseAnalytics(instance, mFirebaseAnalyticsProvider.get());
  }

  public static void injectMFirebaseAnalytics(ScheduleListFragment instance,
      FirebaseAnalytics mFirebaseAnalytics) {
    // Writes the field directly from another class, so the field must not be private in the
    // fragment.
    instance.mFirebaseAnalytics = mFirebaseAnalytics;
  }
}
