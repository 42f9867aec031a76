/*
 * Injects FirebaseAnalytics into a DiaryListFragment after construction. injectMembers takes a
 * value from the held provider and passes it to the static injectMFirebaseAnalytics, which
 * performs the field assignment.
 */
package app.ixrenor.rekod.common.diary.presentation.diary_list;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiaryListFragment_MembersInjector implements MembersInjector<DiaryListFragment> {
  private final Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider;

  public DiaryListFragment_MembersInjector(
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider) {
    this.mFirebaseAnalyticsProvider = mFirebaseAnalyticsProvider;
  }

  public static MembersInjector<DiaryListFragment> create(
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider) {
    return new DiaryListFragment_MembersInjector(mFirebaseAnalyticsProvider);
  }

  @Override
  public void injectMembers(DiaryListFragment instance) {
    // The provider is consulted on every injection and its result is not stored here.
    injectMFirebaseAnalytics(instance, mFirebaseAnalyticsProvider.get());
  }

  public static void injectMFirebaseAnalytics(DiaryListFragment instance,
      FirebaseAnalytics mFirebaseAnalytics) {
    // A plain field write, so the field must remain accessible from this class.
    instance.mFirebaseAnalytics = mFirebaseAnalytics;
  }
}
