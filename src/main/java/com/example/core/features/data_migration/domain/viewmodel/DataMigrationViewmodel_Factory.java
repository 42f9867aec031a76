/*
 * Builds DataMigrationViewmodel objects from three dependencies held as providers: a
 * MainRepository, a WorkManager and a DataMigrationUseCase. The constructor and create only store
 * the providers, so nothing is resolved until get runs. get resolves each provider once per call
 * and passes the three values to newInstance, which calls the view model constructor.
 */
package com.example.core.features.data_migration.domain.viewmodel;

import androidx.work.WorkManager;

import com.example.core.core.domain.repositories.MainRepository;
import com.example.core.features.data_migration.domain.use_case.DataMigrationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataMigrationViewmodel_Factory implements Factory<DataMigrationViewmodel> {
  private final Provider<MainRepository> repositoryProvider;

  private final Provider<WorkManager> workManagerProvider;

  private final Provider<DataMigrationUseCase> dataMigrationUseCaseProvider;

  public DataMigrationViewmodel_Factory(Provider<MainRepository> repositoryProvider,
      Provider<WorkManager> workManagerProvider,
      Provider<DataMigrationUseCase> dataMigrationUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.workManagerProvider = workManagerProvider;
    this.dataMigrationUseCaseProvider = dataMigrationUseCaseProvider;
  }

  @Override
  public DataMigrationViewmodel get() {
    // Resolves the repository first, then the work manager, then the use case, and returns a new
    // view model on every call.
    return newInstance(repositoryProvider.get(), workManagerProvider.get(), dataMigrationUseCaseProvider.get());
  }

  public static DataMigrationViewmodel_Factory create(Provider<MainRepository> repositoryProvider,
      Provider<WorkManager> workManagerProvider,
      Provider<DataMigrationUseCase> dataMigrationUseCaseProvider) {
    return new DataMigrationViewmodel_Factory(repositoryProvider, workManagerProvider, dataMigrationUseCaseProvider);
  }

  /**
   * The parameter order follows the view model constructor, and get relies on it when it passes
   * the resolved values.
   */
  public static DataMigrationViewmodel newInstance(MainRepository repository,
      WorkManager workManager, DataMigrationUseCase dataMigrationUseCase) {
    return new DataMigrationViewmodel(repository, workManager, dataMigrationUseCase);
  }
}
