/*
 * Builds AppSettingsUseCase from a provider of MainRepository. get reads the repository provider
 * and passes the result to newInstance. newInstance calls the constructor directly, so every get
 * call yields a distinct use case object.
 */
package com.example.core.shared_domain.use_case;

import com.example.core.core.domain.repositories.MainRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppSettingsUseCase_Factory implements Factory<AppSettingsUseCase> {
  private final Provider<MainRepository> repositoryProvider;

  public AppSettingsUseCase_Factory(Provider<MainRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AppSettingsUseCase get() {
    // The repository is fetched on each call, so repeated gets may share one repository or not,
    // depending on the provider.
    return newInstance(repositoryProvider.get());
  }

  public static AppSettingsUseCase_Factory create(Provider<MainRepository> repositoryProvider) {
    return new AppSettingsUseCase_Factory(repositoryProvider);
  }

  public static AppSettingsUseCase newInstance(MainRepository repository) {
    return new AppSettingsUseCase(repository);
  }
}
