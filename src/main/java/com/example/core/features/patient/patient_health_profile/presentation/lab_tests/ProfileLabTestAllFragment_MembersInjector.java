/*
 * Dagger member injector that sets the mFirebaseAnalytics field of a ProfileLabTestAllFragment.
 * injectMembers obtains a FirebaseAnalytics from the stored Provider and passes it to the static
 * injectMFirebaseAnalytics, which assigns the field.
 */
package com.example.core.features.patient.patient_health_profile.presentation.lab_tests;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileLabTestAllFragment_MembersInjector implements MembersInjector<ProfileLabTestAllFragment> {
  private final Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider;

  public ProfileLabTestAllFragment_MembersInjector(
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider) {
    this.mFirebaseAnalyticsProvider = mFirebaseAnalyticsProvider;
  }

  public static MembersInjector<ProfileLabTestAllFragment> create(
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider) {
    return new ProfileLabTestAllFragment_MembersInjector(mFirebaseAnalyticsProvider);
  }

  @Override
  public void injectMembers(ProfileLabTestAllFragment instance) {
    // The Provider is queried on each injectMembers call, not once at construction, so every
    // fragment instance gets its own lookup.
    injectMFirebaseAnalytics(instance, mFirebaseAnalyticsProvider.get());
  }

  public static void injectMFirebaseAnalytics(ProfileLabTestAllFragment instance,
      FirebaseAnalytics mFirebaseAnalytics) {
    // A direct field assignment, so the field must stay non-private and in this package.
    instance.mFirebaseAnalytics = mFirebaseAnalytics;
  }
}
