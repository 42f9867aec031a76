/*
 * Marks the assisted factory that builds DataMigrationWorkManager workers from a Context and
 * WorkerParameters passed in at run time.
 */
package com.example.core.features.data_migration.worker;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface DataMigrationWorkManager_AssistedFactory extends WorkerAssistedFactory<DataMigrationWorkManager> {}
