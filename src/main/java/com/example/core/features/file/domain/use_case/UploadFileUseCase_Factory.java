/*
 * Supplies UploadFileUseCase objects to Dagger: get() asks repositoryProvider for a MainRepository
 * and hands it to newInstance, which calls the constructor, so nothing is cached.
 */
package com.example.core.features.file.domain.use_case;

import com.example.core.core.domain.repositories.MainRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadFileUseCase_Factory implements Factory<UploadFileUseCase> {
  private final Provider<MainRepository> repositoryProvider;

  public UploadFileUseCase_Factory(Provider<MainRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UploadFileUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * create and newInstance are static, so a caller can build the factory or a single use case
   * without already holding a factory.
   */
  public static UploadFileUseCase_Factory create(Provider<MainRepository> repositoryProvider) {
    return new UploadFileUseCase_Factory(repositoryProvider);
  }

  public static UploadFileUseCase newInstance(MainRepository repository) {
    return new UploadFileUseCase(repository);
  }
}
