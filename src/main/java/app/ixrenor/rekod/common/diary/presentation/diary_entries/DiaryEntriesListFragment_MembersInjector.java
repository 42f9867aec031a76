/*
 * Injects a FirebaseAnalytics instance into an existing DiaryEntriesListFragment. injectMembers
 * asks the stored provider for the value and passes it to the static injectMFirebaseAnalytics,
 * which sets the fragment's field.
 */
package app.ixrenor.rekod.common.diary.presentation.diary_entries;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiaryEntriesListFragment_MembersInjector implements MembersInjector<DiaryEntriesListFragment> {
  private final Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider;

  public DiaryEntriesListFragment_MembersInjector(
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider) {
    this.mFirebaseAnalyticsProvider = mFirebaseAnalyticsProvider;
  }

  public static MembersInjector<DiaryEntriesListFragment> create(
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider) {
    return new DiaryEntriesListFragment_MembersInjector(mFirebaseAnalyticsProvider);
  }

  @Override
  public void injectMembers(DiaryEntriesListFragment instance) {
    // Each injection resolves the provider again, and a second call overwrites the field set by
    // the first.
    injectMFirebaseAnalytics(instance, mFirebaseAnalyticsProvider.get());
  }

  public static void injectMFirebaseAnalytics(DiaryEntriesListFragment instance,
      FirebaseAnalytics mFirebaseAnalytics) {
    // The field is written directly, so it has to stay reachable from this class.
    instance.mFirebaseAnalytics = mFirebaseAnalytics;
  }
}
