/*
 * Fills the mFirebaseAnalytics field of an ExploreArticlesFragment. The constructor, or the static
 * create, stores a FirebaseAnalytics provider. injectMembers asks that provider for a value and
 * hands it to the static injectMFirebaseAnalytics, which does the plain field assignment. The
 * field must therefore be reachable from this package.
 */
package com.example.core.features.health_resources.presentation.explore_articles;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExploreArticlesFragment_MembersInjector implements MembersInjector<ExploreArticlesFragment> {
  private final Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider;

  public ExploreArticlesFragment_MembersInjector(
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider) {
    this.mFirebaseAnalyticsProvider = mFirebaseAnalyticsProvider;
  }

  public static MembersInjector<ExploreArticlesFragment> create(
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider) {
    return new ExploreArticlesFragment_MembersInjector(mFirebaseAnalyticsProvider);
  }

  @Override
  public void injectMembers(ExploreArticlesFragment instance) {
    // The provider is asked on every call, so whether fragments share one FirebaseAnalytics object
    // depends on the provider's scope, not on this class.
    injectMFirebaseAnalytics(instance, mFirebaseAnalyticsProvider.get());
  }

  public static void injectMFirebaseAnalytics(ExploreArticlesFragment instance,
      FirebaseAnalytics mFirebaseAnalytics) {
    instance.mFirebaseAnalytics = mFirebaseAnalytics;
  }
}
