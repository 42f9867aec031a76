/*
 * Dagger member injector that fills the mFirebaseAnalytics field of a
 * ProfilePatientHistoryAllFragment. injectMembers resolves a FirebaseAnalytics through the stored
 * Provider and forwards it to the static injectMFirebaseAnalytics. That static method can also be
 * called on its own with a ready value.
 */
package com.example.core.features.patient.patient_health_profile.presentation.patient_history;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfilePatientHistoryAllFragment_MembersInjector implements MembersInjector<ProfilePatientHistoryAllFragment> {
  private final Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider;

  public ProfilePatientHistoryAllFragment_MembersInjector(
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider) {
    this.mFirebaseAnalyticsProvider = mFirebaseAnalyticsProvider;
  }

  public static MembersInjector<ProfilePatientHistoryAllFragment> create(
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider) {
    return new ProfilePatientHistoryAllFragment_MembersInjector(mFirebaseAnalyticsProvider);
  }

  @Override
  public void injectMembers(ProfilePatientHistoryAllFragment instance) {
    // The lookup happens on every call, so the Provider's binding decides whether the instance is
    // shared.
    injectMFirebaseAnalytics(instance, mFirebaseAnalyticsProvider.get());
  }

  public static void injectMFirebaseAnalytics(ProfilePatientHistoryAllFragment instance,
      FirebaseAnalytics mFirebaseAnalytics) {
    // Assigns the field directly, which requires it to be visible within this package.
    instance.mFirebaseAnalytics = mFirebaseAnalytics;
  }
}
