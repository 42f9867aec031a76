/*
 * Dagger member injector that fills the mFirebaseAnalytics field of a
 * ProfilePrescriptionAllFragment. injectMembers resolves a FirebaseAnalytics through the stored
 * Provider and forwards it to the static injectMFirebaseAnalytics. That static method can also be
 * called on its own with a ready value.
 */
package com.example.core.features.patient.patient_health_profile.presentation.prescriptions;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfilePrescriptionAllFragment_MembersInjector implements MembersInjector<ProfilePrescriptionAllFragment> {
  private final Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider;

  public ProfilePrescriptionAllFragment_MembersInjector(
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider) {
    this.mFirebaseAnalyticsProvider = mFirebaseAnalyticsProvider;
  }

  public static MembersInjector<ProfilePrescriptionAllFragment> create(
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider) {
    return new ProfilePrescriptionAllFragment_MembersInjector(mFirebaseAnalyticsProvider);
  }

  @Override
  public void injectMembers(ProfilePrescriptionAllFragment instance) {
    // The lookup happens on every call, so the Provider's binding decides whether the instance is
    // shared.
    injectMFirebaseAnalytics(instance, mFirebaseAnalyticsProvider.get());
  }

  public static void injectMFirebaseAnalytics(ProfilePrescriptionAllFragment instance,
      FirebaseAnalytics mFirebaseAnalytics) {
    // Assigns the field directly, which requires it to be visible within this package.
    instance.mFirebaseAnalytics = mFirebaseAnalytics;
  }
}
