/*
 * Sets the FirebaseAnalytics field of an ArticlePostFragment from a Provider kept since
 * construction. injectMembers fetches one value from that Provider per call and forwards it to
 * injectMFirebaseAnalytics, a static setter that callers with a ready value can use without the
 * Provider.
 */
package com.example.core.features.health_resources.presentation.article_post;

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
public final class ArticlePostFragment_MembersInjector implements MembersInjector<ArticlePostFragment> {
  private final Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider;

  public ArticlePostFragment_MembersInjector(
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider) {
    this.mFirebaseAnalyticsProvider = mFirebaseAnalyticsProvider;
  }

  public static MembersInjector<ArticlePostFragment> create(
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider) {
    return new ArticlePostFragment_MembersInjector(mFirebaseAnalyticsProvider);
  }

  @Override
  public void injectMembers(ArticlePostFragment instance) {
    injectMFirebaseAnalytics(instance, mFirebaseAnalyticsProvider.get());
  }

  // Assigns the field directly, so it cannot be private, and a null value is stored unchecked.
  public static void injectMFirebaseAnalytics(ArticlePostFragment instance,
      FirebaseAnalytics mFirebaseAnalytics) {
    instance.mFirebaseAnalytics = mFirebaseAnalytics;
  }
}
