/*
 * Assigns an AddDependantNameFragment's FirebaseAnalytics field from one Dagger provider. The
 * provider is kept by the constructor, which create also calls. injectMembers fetches a value and
 * forwards it to the static setter, which writes the field.
 */
package com.example.core.features.profile.presentation.dependants.add_dependant;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddDependantNameFragment_MembersInjector implements MembersInjector<AddDependantNameFragment> {
  private final Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider;

  public AddDependantNameFragment_MembersInjector(
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider) {
    this.mFirebaseAnalyticsProvider = mFirebaseAnalyticsProvider;
  }

  public static MembersInjector<AddDependantNameFragment> create(
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider) {
    return new AddDependantNameFragment_MembersInjector(mFirebaseAnalyticsProvider);
  }

  @Override
  public void injectMembers(AddDependantNameFragment instance) {
    // A new get call happens on each injection, so re-injecting the same fragment overwrites the
    // field with the provider's current result.
    injectMFirebaseAnalytics(instance, mFirebaseAnalyticsProvider.get());
  }

  /**
   * Because it is static, other code can call this setter to set the field directly, without an
   * injector.
   */
  public static void injectMFirebaseAnalytics(AddDependantNameFragment instance,
      FirebaseAnalytics mFirebaseAnalytics) {
    instance.mFirebaseAnalytics = mFirebaseAnalytics;
  }
}
