/*
 * Builds RSAKeyUseCase objects for Dagger. Each get call takes a MainRepository from the stored
 * Provider and returns a new use case wrapping it.
 */
package com.example.core.features.auth.domain.use_cases;

import com.example.core.core.domain.repositories.MainRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RSAKeyUseCase_Factory implements Factory<RSAKeyUseCase> {
  private final Provider<MainRepository> repositoryProvider;

  public RSAKeyUseCase_Factory(Provider<MainRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RSAKeyUseCase get() {
    // The repository is fetched at this call, not at construction, so the provider's scoping
    // decides whether use cases share one repository.
    return newInstance(repositoryProvider.get());
  }

  public static RSAKeyUseCase_Factory create(Provider<MainRepository> repositoryProvider) {
    return new RSAKeyUseCase_Factory(repositoryProvider);
  }

  public static RSAKeyUseCase newInstance(MainRepository repository) {
    return new RSAKeyUseCase(repository);
  }
}
