/*
 * Builds AlarmsWorkManager workers in two steps. get() takes the Context and WorkerParameters
 * known only at work time and constructs the worker with a DiaryUseCase from its provider. It then
 * uses AlarmsWorkManager_MembersInjector to set the AlarmManager, FirebaseCrashlytics and
 * MainRepository fields. Each call resolves every one of the four providers once and returns a new
 * worker. The class does not implement Factory because two constructor arguments come from the
 * caller, so the assisted factory wrapper calls get(context, params) instead.
 */
package app.ixrenor.rekod.common.diary.work;

import android.app.AlarmManager;
import android.content.Context;

import androidx.work.WorkerParameters;

import app.ixrenor.rekod.common.diary.domain.use_cases.DiaryUseCase;

import com.example.core.core.domain.repositories.MainRepository;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import javax.inject.Provider;

public final class AlarmsWorkManager_Factory {
  private final Provider<DiaryUseCase> diaryUseCaseProvider;

  private final Provider<AlarmManager> alarmMgrProvider;

  private final Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider;

  private final Provider<MainRepository> repositoryProvider;

  public AlarmsWorkManager_Factory(Provider<DiaryUseCase> diaryUseCaseProvider,
      Provider<AlarmManager> alarmMgrProvider,
      Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider,
      Provider<MainRepository> repositoryProvider) {
    this.diaryUseCaseProvider = diaryUseCaseProvider;
    this.alarmMgrProvider = alarmMgrProvider;
    this.firebaseCrashlyticsProvider = firebaseCrashlyticsProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public AlarmsWorkManager get(Context appContext, WorkerParameters params) {
    // The constructor receives only the use case. The other three dependencies are not set by this
    // factory until the lines below run, so nothing in the constructor can rely on them.
    AlarmsWorkManager instance = newInstance(appContext, params, diaryUseCaseProvider.get());
    AlarmsWorkManager_MembersInjector.injectAlarmMgr(instance, alarmMgrProvider.get());
    AlarmsWorkManager_MembersInjector.injectFirebaseCrashlytics(instance, firebaseCrashlyticsProvider.get());
    AlarmsWorkManager_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static AlarmsWorkManager_Factory create(Provider<DiaryUseCase> diaryUseCaseProvider,
      Provider<AlarmManager> alarmMgrProvider,
      Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider,
      Provider<MainRepository> repositoryProvider) {
    return new AlarmsWorkManager_Factory(diaryUseCaseProvider, alarmMgrProvider, firebaseCrashlyticsProvider, repositoryProvider);
  }

  public static AlarmsWorkManager newInstance(Context appContext, WorkerParameters params,
      DiaryUseCase diaryUseCase) {
    // Used by get() and callable on its own, but a worker built only this way has none of its
    // fields injected.
    return new AlarmsWorkManager(appContext, params, diaryUseCase);
  }
}
