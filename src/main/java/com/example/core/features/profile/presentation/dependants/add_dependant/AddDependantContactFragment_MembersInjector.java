/*
 * Gives an AddDependantContactFragment its FirebaseAnalytics field. The injector holds a single
 * provider, set by the constructor or by create. injectMembers takes one value from that provider
 * and hands it to the static setter, which assigns the field.
 */
package com.example.core.features.profile.presentation.dependants.add_dependant;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddDependantContactFragment_MembersInjector implements MembersInjector<AddDependantContactFragment> {
  private final Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider;

  public AddDependantContactFragment_MembersInjector(
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider) {
    this.mFirebaseAnalyticsProvider = mFirebaseAnalyticsProvider;
  }

  public static MembersInjector<AddDependantContactFragment> create(
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider) {
    return new AddDependantContactFragment_MembersInjector(mFirebaseAnalyticsProvider);
  }

  @Override
  public void injectMembers(AddDependantContactFragment instance) {
    injectMFirebaseAnalytics(instance, mFirebaseAnalyticsProvider.get());
  }

  /**
   * Because it is static, this setter can set the field on any instance without an injector. The
   * value is assigned as given, with no null check.
   */
  public static void injectMFirebaseAnalytics(AddDependantContactFragment instance,
      FirebaseAnalytics mFirebaseAnalytics) {
    instance.mFirebaseAnalytics = mFirebaseAnalytics;
  }
}
