/*
 * Dagger member injector that fills the mFirebaseAnalytics field of a
 * ProfilePhysicalExamAllFragment. injectMembers resolves a FirebaseAnalytics through the stored
 * Provider and forwards it to the static injectMFirebaseAnalytics. That static method can also be
 * called on its own with a ready value.
 */
package com.example.core.features.patient.patient_health_profile.presentation.physical_exams;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfilePhysicalExamAllFragment_MembersInjector implements MembersInjector<ProfilePhysicalExamAllFragment> {
  private final Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider;

  public ProfilePhysicalExamAllFragment_MembersInjector(
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider) {
    this.mFirebaseAnalyticsProvider = mFirebaseAnalyticsProvider;
  }

  public static MembersInjector<ProfilePhysicalExamAllFragment> create(
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider) {
    return new ProfilePhysicalExamAllFragment_MembersInjector(mFirebaseAnalyticsProvider);
  }

  @Override
  public void injectMembers(ProfilePhysicalExamAllFragment instance) {
    // The lookup happens on every call, so the Provider's binding decides whether the instance is
    // shared.
    injectMFirebaseAnalytics(instance, mFirebaseAnalyticsProvider.get());
  }

  public static void injectMFirebaseAnalytics(ProfilePhysicalExamAllFragment instance,
      FirebaseAnalytics mFirebaseAnalytics) {
    // Assigns the field directly, which requires it to be visible within this package.
    instance.mFirebaseAnalytics = mFirebaseAnalytics;
  }
}
