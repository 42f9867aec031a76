/*
 * Sets the FirebaseAnalytics field of a BsArticleComments from a Provider stored when the injector
 * is built. injectMembers pulls one value from that Provider per call and passes it to
 * injectMFirebaseAnalytics, a static setter that can also be called directly with an existing
 * value.
 */
package com.example.core.features.health_resources.presentation.article_comments.main_comments;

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
public final class BsArticleComments_MembersInjector implements MembersInjector<BsArticleComments> {
  private final Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider;

  public BsArticleComments_MembersInjector(Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider) {
    this.mFirebaseAnalyticsProvider = mFirebaseAnalyticsProvider;
  }

  public static MembersInjector<BsArticleComments> create(
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider) {
    return new BsArticleComments_MembersInjector(mFirebaseAnalyticsProvider);
  }

  @Override
  public void injectMembers(BsArticleComments instance) {
    // Provider.get() runs on each injection, so reuse of one analytics object depends on the
    // Provider's scope.
    injectMFirebaseAnalytics(instance, mFirebaseAnalyticsProvider.get());
  }

  public static void injectMFirebaseAnalytics(BsArticleComments instance,
      FirebaseAnalytics mFirebaseAnalytics) {
    instance.mFirebaseAnalytics = mFirebaseAnalytics;
  }
}
