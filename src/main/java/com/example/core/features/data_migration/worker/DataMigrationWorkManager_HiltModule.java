/*
 * Adds the DataMigrationWorkManager assisted factory to a map of worker factories, keyed by the
 * worker's fully qualified class name.
 */
package com.example.core.features.data_migration.worker;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface DataMigrationWorkManager_HiltModule {
  /**
   * The key must equal the worker class's full name so the factory can be found by that name.
   */
  @Binds
  @IntoMap
  @StringKey("com.example.core.features.data_migration.worker.DataMigrationWorkManager")
  WorkerAssistedFactory<? extends ListenableWorker> bind(DataMigrationWorkManager_AssistedFactory factory);
}
