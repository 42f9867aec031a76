/*
 * Sets the FirebaseAnalytics field of an AllFormsFragment from a Provider kept since construction.
 * injectMembers asks that Provider for a value on each call and hands it to the static setter,
 * which callers holding a ready value can also use on its own.
 */
package com.example.core.features.form_participation.presentation.all_forms;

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
public final class AllFormsFragment_MembersInjector implements MembersInjector<AllFormsFragment> {
  private final Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider;

  public AllFormsFragment_MembersInjector(Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider) {
    this.mFirebaseAnalyticsProvider = mFirebaseAnalyticsProvider;
  }

  public static MembersInjector<AllFormsFragment> create(
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider) {
    return new AllFormsFragment_MembersInjector(mFirebaseAnalyticsProvider);
  }

  @Override
  public void injectMembers(AllFormsFragment instance) {
    // get() runs on every injection, so whether fragments share one analytics object depends on
    // how the Provider is scoped.
    injectMFirebaseAnalytics(instance, mFirebaseAnalyticsProvider.get());
  }

  public static void injectMFirebaseAnalytics(AllFormsFragment instance,
      FirebaseAnalytics mFirebaseAnalytics) {
    instance.mFirebaseAnalytics = mFirebaseAnalytics;
  }
}
