/*
 * Builds DataMigrationUseCase objects. get pulls a MainRepository from the stored provider and
 * passes it to newInstance, which calls the use case constructor.
 */
package com.example.core.features.data_migration.domain.use_case;

import com.example.core.core.domain.repositories.MainRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataMigrationUseCase_Factory implements Factory<DataMigrationUseCase> {
  private final Provider<MainRepository> repositoryProvider;

  public DataMigrationUseCase_Factory(Provider<MainRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DataMigrationUseCase get() {
    // Builds a new use case on every call, because this class keeps no instance of its own.
    return newInstance(repositoryProvider.get());
  }

  public static DataMigrationUseCase_Factory create(Provider<MainRepository> repositoryProvider) {
    return new DataMigrationUseCase_Factory(repositoryProvider);
  }

  /**
   * Lets callers that already hold a repository build the use case without a provider.
   */
  public static DataMigrationUseCase newInstance(MainRepository repository) {
    return new DataMigrationUseCase(repository);
  }
}
