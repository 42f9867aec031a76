/*
 * Fills the mFirebaseAnalytics field of an existing PatientDashboardFragment: injectMembers takes
 * a FirebaseAnalytics from the provider and hands it to the static injectMFirebaseAnalytics, which
 * writes the field.
 */
package app.ixrenor.rekod.patient.presentation.dashboard;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PatientDashboardFragment_MembersInjector implements MembersInjector<PatientDashboardFragment> {
  private final Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider;

  public PatientDashboardFragment_MembersInjector(
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider) {
    this.mFirebaseAnalyticsProvider = mFirebaseAnalyticsProvider;
  }

  public static MembersInjector<PatientDashboardFragment> create(
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider) {
    return new PatientDashboardFragment_MembersInjector(mFirebaseAnalyticsProvider);
  }

  @Override
  public void injectMembers(PatientDashboardFragment instance) {
    // The provider is queried on each injection; whether it returns the same FirebaseAnalytics
    // each time depends on how it is bound.
    injectMFirebaseAnalytics(instance, mFirebaseAnalyticsProvider.get());
  }

  public static void injectMFirebaseAnalytics(PatientDashboardFragment instance,
      FirebaseAnalytics mFirebaseAnalytics) {
    // Plain field write, so mFirebaseAnalytics in the fragment cannot be private.
    instance.mFirebaseAnalytics = mFirebaseAnalytics;
  }
}
