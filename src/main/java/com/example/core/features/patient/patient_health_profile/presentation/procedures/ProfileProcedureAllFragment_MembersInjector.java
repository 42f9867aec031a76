/*
 * Sets the fragment's FirebaseAnalytics field from a provider. The constructor or create stores
 * the provider. On each call, injectMembers pulls one instance and hands it to the static setter,
 * which writes the field directly. Callers that already hold an instance can call the setter
 * themselves and skip the provider.
 */
package com.example.core.features.patient.patient_health_profile.presentation.procedures;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileProcedureAllFragment_MembersInjector implements MembersInjector<ProfileProcedureAllFragment> {
  private final Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider;

  public ProfileProcedureAllFragment_MembersInjector(
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider) {
    this.mFirebaseAnalyticsProvider = mFirebaseAnalyticsProvider;
  }

  public static MembersInjector<ProfileProcedureAllFragment> create(
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider) {
    return new ProfileProcedureAllFragment_MembersInjector(mFirebaseAnalyticsProvider);
  }

  @Override
  public void injectMembers(ProfileProcedureAllFragment instance) {
    // Each call asks the provider again, so whether fragments share one analytics object depends
    // entirely on how that provider is scoped.
    injectMFirebaseAnalytics(instance, mFirebaseAnalyticsProvider.get());
  }

  public static void injectMFirebaseAnalytics(ProfileProcedureAllFragment instance,
      FirebaseAnalytics mFirebaseAnalytics) {
    // This assigns the field directly rather than through a setter, so the field on the fragment
    // must stay visible to this package.
    instance.mFirebaseAnalytics = mFirebaseAnalytics;
  }
}
