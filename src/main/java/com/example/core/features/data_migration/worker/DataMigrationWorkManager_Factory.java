/*
 * Builds DataMigrationWorkManager workers that combine runtime arguments with injected ones. get
 * takes a Context and WorkerParameters from its caller and resolves a DataMigrationUseCase and a
 * MainRepository from the stored providers. It implements no factory interface;
 * DataMigrationWorkManager_AssistedFactory_Impl reaches it through get.
 */
package com.example.core.features.data_migration.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.example.core.core.domain.repositories.MainRepository;
import com.example.core.features.data_migration.domain.use_case.DataMigrationUseCase;

import javax.inject.Provider;

public final class DataMigrationWorkManager_Factory {
  private final Provider<DataMigrationUseCase> dataMigrationUseCaseProvider;

  private final Provider<MainRepository> repositoryProvider;

  public DataMigrationWorkManager_Factory(
      Provider<DataMigrationUseCase> dataMigrationUseCaseProvider,
      Provider<MainRepository> repositoryProvider) {
    this.dataMigrationUseCaseProvider = dataMigrationUseCaseProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Builds a new worker on each call and resolves both providers each time, the use case first and
   * then the repository.
   */
  public DataMigrationWorkManager get(Context appContext, WorkerParameters workerParams) {
    return newInstance(appContext, workerParams, dataMigrationUseCaseProvider.get(), repositoryProvider.get());
  }

  public static DataMigrationWorkManager_Factory create(
      Provider<DataMigrationUseCase> dataMigrationUseCaseProvider,
      Provider<MainRepository> repositoryProvider) {
    return new DataMigrationWorkManager_Factory(dataMigrationUseCaseProvider, repositoryProvider);
  }

  /**
   * The arguments follow the worker constructor: context, parameters, then the two injected
   * dependencies.
   */
  public static DataMigrationWorkManager newInstance(Context appContext,
      WorkerParameters workerParams, DataMigrationUseCase dataMigrationUseCase,
      MainRepository repository) {
    return new DataMigrationWorkManager(appContext, workerParams, dataMigrationUseCase, repository);
  }
}
