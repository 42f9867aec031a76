/*
 * Builds SharedSearchDirectoryViewModel for Dagger from one MainRepository. create stores the
 * provider, and each get() resolves it and calls newInstance, which invokes the constructor. Every
 * call returns a new view model and none is kept.
 */
package com.example.core.features.file.domain.viewmodel;

import com.example.core.core.domain.repositories.MainRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedSearchDirectoryViewModel_Factory implements Factory<SharedSearchDirectoryViewModel> {
  private final Provider<MainRepository> repositoryProvider;

  public SharedSearchDirectoryViewModel_Factory(Provider<MainRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SharedSearchDirectoryViewModel get() {
    // The repository is fetched at get() time, not when the factory is made.
    return newInstance(repositoryProvider.get());
  }

  public static SharedSearchDirectoryViewModel_Factory create(
      Provider<MainRepository> repositoryProvider) {
    return new SharedSearchDirectoryViewModel_Factory(repositoryProvider);
  }

  public static SharedSearchDirectoryViewModel newInstance(MainRepository repository) {
    return new SharedSearchDirectoryViewModel(repository);
  }
}
