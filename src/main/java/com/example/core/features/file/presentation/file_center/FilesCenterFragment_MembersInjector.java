/*
 * Fills the mFirebaseAnalytics field of a FilesCenterFragment. injectMembers reads a
 * FirebaseAnalytics from the stored provider and passes it to the static injectMFirebaseAnalytics,
 * which assigns the field directly.
 */
package com.example.core.features.file.presentation.file_center;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FilesCenterFragment_MembersInjector implements MembersInjector<FilesCenterFragment> {
  private final Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider;

  public FilesCenterFragment_MembersInjector(
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider) {
    this.mFirebaseAnalyticsProvider = mFirebaseAnalyticsProvider;
  }

  public static MembersInjector<FilesCenterFragment> create(
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider) {
    return new FilesCenterFragment_MembersInjector(mFirebaseAnalyticsProvider);
  }

  @Override
  public void injectMembers(FilesCenterFragment instance) {
    // The provider is read on every call rather than once at construction.
    injectMFirebaseAnalytics(instance, mFirebaseAnalyticsProvider.get());
  }

  public static void injectMFirebaseAnalytics(FilesCenterFragment instance,
      FirebaseAnalytics mFirebaseAnalytics) {
    // This direct field write requires mFirebaseAnalytics to be visible from this package, so it
    // cannot be private.
    instance.mFirebaseAnalytics = mFirebaseAnalytics;
  }
}
