/*
 * Fills an AddDependantPasswordFragment's FirebaseAnalytics field. The constructor or create
 * captures one provider. injectMembers reads a value from that provider and passes it to the
 * static setter, which performs the actual field assignment.
 */
package com.example.core.features.profile.presentation.dependants.add_dependant;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddDependantPasswordFragment_MembersInjector implements MembersInjector<AddDependantPasswordFragment> {
  private final Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider;

  public AddDependantPasswordFragment_MembersInjector(
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider) {
    this.mFirebaseAnalyticsProvider = mFirebaseAnalyticsProvider;
  }

  public static MembersInjector<AddDependantPasswordFragment> create(
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider) {
    return new AddDependantPasswordFragment_MembersInjector(mFirebaseAnalyticsProvider);
  }

  @Override
  public void injectMembers(AddDependantPasswordFragment instance) {
    // The provider is asked on every call and nothing is cached here, so each injection stores the
    // provider's current result.
    injectMFirebaseAnalytics(instance, mFirebaseAnalyticsProvider.get());
  }

  /**
   * Because it is static, this setter can assign the field on any instance without an injector. It
   * stores the argument exactly as passed, null included.
   */
  public static void injectMFirebaseAnalytics(AddDependantPasswordFragment instance,
      FirebaseAnalytics mFirebaseAnalytics) {
    instance.mFirebaseAnalytics = mFirebaseAnalytics;
  }
}
