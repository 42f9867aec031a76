/*
 * Supplies a FamilyFriendListFragment with its FirebaseAnalytics instance. The constructor or
 * create stores one provider. injectMembers pulls a value from that provider and passes it to the
 * static setter, which assigns the fragment's field.
 */
package com.example.core.features.profile.presentation.dependants;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FamilyFriendListFragment_MembersInjector implements MembersInjector<FamilyFriendListFragment> {
  private final Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider;

  public FamilyFriendListFragment_MembersInjector(
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider) {
    this.mFirebaseAnalyticsProvider = mFirebaseAnalyticsProvider;
  }

  public static MembersInjector<FamilyFriendListFragment> create(
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider) {
    return new FamilyFriendListFragment_MembersInjector(mFirebaseAnalyticsProvider);
  }

  @Override
  public void injectMembers(FamilyFriendListFragment instance) {
    // The provider is queried on every call, so each injection gets whatever the provider returns
    // at that moment.
    injectMFirebaseAnalytics(instance, mFirebaseAnalyticsProvider.get());
  }

  public static void injectMFirebaseAnalytics(FamilyFriendListFragment instance,
      FirebaseAnalytics mFirebaseAnalytics) {
    instance.mFirebaseAnalytics = mFirebaseAnalytics;
  }
}
