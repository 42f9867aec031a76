/*
 * Sets three fields of a MainActivity: the settings view model, the alarm manager and the work
 * manager. injectMembers fetches a value from each provider in that order and passes it to a
 * static setter that writes the field directly, so those fields must be reachable from this
 * package. Each static setter can also be called on its own to fill a single field.
 */
package app.ixrenor.rekod;

import android.app.AlarmManager;

import androidx.work.WorkManager;

import com.example.core.features.settings.domain.viewmodel.SettingsGlobalAppViewmodel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<SettingsGlobalAppViewmodel> globalAppViewmodelProvider;

  private final Provider<AlarmManager> alarmMgrProvider;

  private final Provider<WorkManager> workManagerProvider;

  /**
   * The providers are only stored here and are not queried until injectMembers runs, so each
   * injection gets whatever the provider returns at that moment.
   */
  public MainActivity_MembersInjector(
      Provider<SettingsGlobalAppViewmodel> globalAppViewmodelProvider,
      Provider<AlarmManager> alarmMgrProvider, Provider<WorkManager> workManagerProvider) {
    this.globalAppViewmodelProvider = globalAppViewmodelProvider;
    this.alarmMgrProvider = alarmMgrProvider;
    this.workManagerProvider = workManagerProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<SettingsGlobalAppViewmodel> globalAppViewmodelProvider,
      Provider<AlarmManager> alarmMgrProvider, Provider<WorkManager> workManagerProvider) {
    return new MainActivity_MembersInjector(globalAppViewmodelProvider, alarmMgrProvider, workManagerProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    injectGlobalAppViewmodel(instance, globalAppViewmodelProvider.get());
    injectAlarmMgr(instance, alarmMgrProvider.get());
    injectWorkManager(instance, workManagerProvider.get());
  }

  public static void injectGlobalAppViewmodel(MainActivity instance,
      SettingsGlobalAppViewmodel globalAppViewmodel) {
    instance.globalAppViewmodel = globalAppViewmodel;
  }

  public static void injectAlarmMgr(MainActivity instance, AlarmManager alarmMgr) {
    instance.alarmMgr = alarmMgr;
  }

  public static void injectWorkManager(MainActivity instance, WorkManager workManager) {
    instance.workManager = workManager;
  }
}
