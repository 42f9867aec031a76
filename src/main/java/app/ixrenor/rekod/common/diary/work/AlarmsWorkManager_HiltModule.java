/*
 * Adds the AlarmsWorkManager assisted factory to a Dagger map of worker factories, keyed by the
 * worker's fully qualified class name.
 */
package app.ixrenor.rekod.common.diary.work;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface AlarmsWorkManager_HiltModule {
  @Binds
  @IntoMap
  @StringKey("app.ixrenor.rekod.common.diary.work.AlarmsWorkManager")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      AlarmsWorkManager_AssistedFactory factory);
}
