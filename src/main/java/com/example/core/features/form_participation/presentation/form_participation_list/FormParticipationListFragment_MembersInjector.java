/*
 * Assigns the FirebaseAnalytics field of a FormParticipationListFragment. The constructor or
 * create stores a Provider, and injectMembers asks it for a value on every call and forwards that
 * value to injectMFirebaseAnalytics, a static setter that also works on its own.
 */
package com.example.core.features.form_participation.presentation.form_participation_list;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class FormParticipationListFragment_MembersInjector implements MembersInjector<FormParticipationListFragment> {
  private final Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider;

  public FormParticipationListFragment_MembersInjector(
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider) {
    this.mFirebaseAnalyticsProvider = mFirebaseAnalyticsProvider;
  }

  public static MembersInjector<FormParticipationListFragment> create(
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider) {
    return new FormParticipationListFragment_MembersInjector(mFirebaseAnalyticsProvider);
  }

  @Override
  public void injectMembers(FormParticipationListFragment instance) {
    injectMFirebaseAnalytics(instance, mFirebaseAnalyticsProvider.get());
  }

  // Writes the field directly, so it cannot be private, and a null value is stored without checks.
  public static void injectMFirebaseAnalytics(FormParticipationListFragment instance,
      FirebaseAnalytics mFirebaseAnalytics) {
    instance.mFirebaseAnalytics = mFirebaseAnalytics;
  }
}
