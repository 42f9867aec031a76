/*
 * Marks the Dagger assisted factory that builds AlarmsWorkManager workers for Hilt's WorkManager
 * support.
 */
package app.ixrenor.rekod.common.diary.work;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface AlarmsWorkManager_AssistedFactory extends WorkerAssistedFactory<AlarmsWorkManager> {
}
