/*
 * Sets the mFirebaseAnalytics field of a MessageRoomListFragment from a FirebaseAnalytics provider
 * that is held since construction. On each call, injectMembers asks the provider for one value and
 * passes it to the static setter. The setter writes the field directly, and a caller that already
 * holds an analytics object can call it alone.
 */
package com.example.core.features.inbox.presentation.messages.rooms_list;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageRoomListFragment_MembersInjector implements MembersInjector<MessageRoomListFragment> {
  private final Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider;

  public MessageRoomListFragment_MembersInjector(
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider) {
    this.mFirebaseAnalyticsProvider = mFirebaseAnalyticsProvider;
  }

  public static MembersInjector<MessageRoomListFragment> create(
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider) {
    return new MessageRoomListFragment_MembersInjector(mFirebaseAnalyticsProvider);
  }

  @Override
  public void injectMembers(MessageRoomListFragment instance) {
    // The provider is asked anew on each injection, so whether fragments share one analytics
    // object is up to that provider.
    injectMFirebaseAnalytics(instance, mFirebaseAnalyticsProvider.get());
  }

  public static void injectMFirebaseAnalytics(MessageRoomListFragment instance,
      FirebaseAnalytics mFirebaseAnalytics) {
    // This direct write from this package needs the field to stay non-private.
    instance.mFirebaseAnalytics = mFirebaseAnalytics;
  }
}
