/*
 * Builds SettingsViewmodel instances for Dagger from two providers, one for MainRepository and one
 * for AppSettingsUseCase. get fetches one value from each provider and passes them to newInstance,
 * which calls the constructor with the repository first and the use case second.
 */
package com.example.core.features.settings.domain.viewmodel;

import com.example.core.core.domain.repositories.MainRepository;
import com.example.core.shared_domain.use_case.AppSettingsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsViewmodel_Factory implements Factory<SettingsViewmodel> {
  private final Provider<MainRepository> repositoryProvider;

  private final Provider<AppSettingsUseCase> appSettingsUseCaseProvider;

  public SettingsViewmodel_Factory(Provider<MainRepository> repositoryProvider,
      Provider<AppSettingsUseCase> appSettingsUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.appSettingsUseCaseProvider = appSettingsUseCaseProvider;
  }

  @Override
  public SettingsViewmodel get() {
    // Both providers are queried on each get and the result is never cached, so every call returns
    // a new view model.
    return newInstance(repositoryProvider.get(), appSettingsUseCaseProvider.get());
  }

  public static SettingsViewmodel_Factory create(Provider<MainRepository> repositoryProvider,
      Provider<AppSettingsUseCase> appSettingsUseCaseProvider) {
    return new SettingsViewmodel_Factory(repositoryProvider, appSettingsUseCaseProvider);
  }

  public static SettingsViewmodel newInstance(MainRepository repository,
      AppSettingsUseCase appSettingsUseCase) {
    return new SettingsViewmodel(repository, appSettingsUseCase);
  }
}
