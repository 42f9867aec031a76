/*
 * Implements the worker's assisted factory by delegating to DataMigrationWorkManager_Factory. The
 * instance create forwards the runtime Context and WorkerParameters. The static create wraps a new
 * implementation in a provider.
 */
package com.example.core.features.data_migration.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class DataMigrationWorkManager_AssistedFactory_Impl implements DataMigrationWorkManager_AssistedFactory {
  private final DataMigrationWorkManager_Factory delegateFactory;

  DataMigrationWorkManager_AssistedFactory_Impl(DataMigrationWorkManager_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DataMigrationWorkManager create(Context context, WorkerParameters parameters) {
    // The caller supplies only the context and parameters, and the delegate factory resolves the
    // other injected dependencies.
    return delegateFactory.get(context, parameters);
  }

  public static Provider<DataMigrationWorkManager_AssistedFactory> create(
      DataMigrationWorkManager_Factory delegateFactory) {
    // InstanceFactory hands back this same implementation object on every get.
    return InstanceFactory.create(new DataMigrationWorkManager_AssistedFactory_Impl(delegateFactory));
  }
}
