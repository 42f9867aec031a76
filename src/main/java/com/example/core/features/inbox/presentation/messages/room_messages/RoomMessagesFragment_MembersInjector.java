/*
 * Sets the mFirebaseAnalytics field of a RoomMessagesFragment from a FirebaseAnalytics provider
 * that is held since construction. On each call, injectMembers asks the provider for one value and
 * passes it to the static setter. The setter writes the field directly, and a caller that already
 * holds an analytics object can call it alone.
 */
package com.example.core.features.inbox.presentation.messages.room_messages;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RoomMessagesFragment_MembersInjector implements MembersInjector<RoomMessagesFragment> {
  private final Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider;

  public RoomMessagesFragment_MembersInjector(
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider) {
    this.mFirebaseAnalyticsProvider = mFirebaseAnalyticsProvider;
  }

  public static MembersInjector<RoomMessagesFragment> create(
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider) {
    return new RoomMessagesFragment_MembersInjector(mFirebaseAnalyticsProvider);
  }

  @Override
  public void injectMembers(RoomMessagesFragment instance) {
    // The provider is asked anew on each injection, so whether fragments share one analytics
    // object is up to that provider.
    injectMFirebaseAnalytics(instance, mFirebaseAnalyticsProvider.get());
  }

  public static void injectMFirebaseAnalytics(RoomMessagesFragment instance,
      FirebaseAnalytics mFirebaseAnalytics) {
    // The field is written directly from this package, so it must not be made private.
    instance.mFirebaseAnalytics = mFirebaseAnalytics;
  }
}
