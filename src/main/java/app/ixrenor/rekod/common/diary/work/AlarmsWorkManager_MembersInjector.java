/*
 * Sets the three field dependencies of an AlarmsWorkManager: AlarmManager, FirebaseCrashlytics and
 * MainRepository. injectMembers resolves each provider once, in that order, and writes the results
 * through the static inject methods. AlarmsWorkManager_Factory also calls those static methods
 * directly when it builds a worker, so both paths make the same field assignments.
 */
package app.ixrenor.rekod.common.diary.work;

import android.app.AlarmManager;

import com.example.core.core.domain.repositories.MainRepository;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlarmsWorkManager_MembersInjector implements MembersInjector<AlarmsWorkManager> {
  private final Provider<AlarmManager> alarmMgrProvider;

  private final Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider;

  private final Provider<MainRepository> repositoryProvider;

  public AlarmsWorkManager_MembersInjector(Provider<AlarmManager> alarmMgrProvider,
      Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider,
      Provider<MainRepository> repositoryProvider) {
    this.alarmMgrProvider = alarmMgrProvider;
    this.firebaseCrashlyticsProvider = firebaseCrashlyticsProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<AlarmsWorkManager> create(Provider<AlarmManager> alarmMgrProvider,
      Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider,
      Provider<MainRepository> repositoryProvider) {
    return new AlarmsWorkManager_MembersInjector(alarmMgrProvider, firebaseCrashlyticsProvider, repositoryProvider);
  }

  @Override
  public void injectMembers(AlarmsWorkManager instance) {
    // Works only on a worker that has already been constructed. The DiaryUseCase the worker was
    // built with is left as it is.
    injectAlarmMgr(instance, alarmMgrProvider.get());
    injectFirebaseCrashlytics(instance, firebaseCrashlyticsProvider.get());
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectAlarmMgr(AlarmsWorkManager instance, AlarmManager alarmMgr) {
    // These are plain field writes, so the target fields must stay accessible from this package,
    // and each call replaces any earlier value.
    instance.alarmMgr = alarmMgr;
  }

  public static void injectFirebaseCrashlytics(AlarmsWorkManager instance,
      FirebaseCrashlytics firebaseCrashlytics) {
    instance.firebaseCrashlytics = firebaseCrashlytics;
  }

  public static void injectRepository(AlarmsWorkManager instance, MainRepository repository) {
    instance.repository = repository;
  }
}
