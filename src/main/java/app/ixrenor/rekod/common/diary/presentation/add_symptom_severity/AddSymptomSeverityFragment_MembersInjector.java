/*
 * Sets the FirebaseAnalytics field of an AddSymptomSeverityFragment after the fragment already
 * exists, instead of passing it to a constructor. injectMembers pulls a value from the stored
 * provider and hands it to the static injectMFirebaseAnalytics, which writes the field.
 */
package app.ixrenor.rekod.common.diary.presentation.add_symptom_severity;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddSymptomSeverityFragment_MembersInjector implements MembersInjector<AddSymptomSeverityFragment> {
  private final Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider;

  public AddSymptomSeverityFragment_MembersInjector(
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider) {
    this.mFirebaseAnalyticsProvider = mFirebaseAnalyticsProvider;
  }

  public static MembersInjector<AddSymptomSeverityFragment> create(
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider) {
    return new AddSymptomSeverityFragment_MembersInjector(mFirebaseAnalyticsProvider);
  }

  @Override
  public void injectMembers(AddSymptomSeverityFragment instance) {
    // The provider is queried on each injection, so every fragment gets whatever the provider
    // returns at that moment.
    injectMFirebaseAnalytics(instance, mFirebaseAnalyticsProvider.get());
  }

  public static void injectMFirebaseAnalytics(AddSymptomSeverityFragment instance,
      FirebaseAnalytics mFirebaseAnalytics) {
    // This is a direct field write, so mFirebaseAnalytics must stay visible to this class.
    instance.mFirebaseAnalytics = mFirebaseAnalytics;
  }
}
