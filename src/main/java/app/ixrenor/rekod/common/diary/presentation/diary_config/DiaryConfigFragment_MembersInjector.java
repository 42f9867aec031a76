/*
 * Fills the FirebaseAnalytics field of a DiaryConfigFragment once the fragment has been created.
 * injectMembers reads the stored provider and delegates to the static injectMFirebaseAnalytics,
 * which assigns the field.
 */
package app.ixrenor.rekod.common.diary.presentation.diary_config;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiaryConfigFragment_MembersInjector implements MembersInjector<DiaryConfigFragment> {
  private final Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider;

  public DiaryConfigFragment_MembersInjector(
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider) {
    this.mFirebaseAnalyticsProvider = mFirebaseAnalyticsProvider;
  }

  public static MembersInjector<DiaryConfigFragment> create(
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider) {
    return new DiaryConfigFragment_MembersInjector(mFirebaseAnalyticsProvider);
  }

  @Override
  public void injectMembers(DiaryConfigFragment instance) {
    // The provider is resolved on each call, not cached inside this injector.
    injectMFirebaseAnalytics(instance, mFirebaseAnalyticsProvider.get());
  }

  public static void injectMFirebaseAnalytics(DiaryConfigFragment instance,
      FirebaseAnalytics mFirebaseAnalytics) {
    // This assignment reaches the field directly, so the field must not become private.
    instance.mFirebaseAnalytics = mFirebaseAnalytics;
  }
}
