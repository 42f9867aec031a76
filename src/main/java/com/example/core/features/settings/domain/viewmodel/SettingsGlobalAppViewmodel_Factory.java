/*
 * Builds SettingsGlobalAppViewmodel instances for Dagger from a MainRepository provider. get pulls
 * a repository from the stored provider and passes it to newInstance, which calls the view model's
 * constructor.
 */
package com.example.core.features.settings.domain.viewmodel;

import com.example.core.core.domain.repositories.MainRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsGlobalAppViewmodel_Factory implements Factory<SettingsGlobalAppViewmodel> {
  private final Provider<MainRepository> repositoryProvider;

  public SettingsGlobalAppViewmodel_Factory(Provider<MainRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SettingsGlobalAppViewmodel get() {
    // A new view model is built on every get call. This factory keeps no cached instance.
    return newInstance(repositoryProvider.get());
  }

  public static SettingsGlobalAppViewmodel_Factory create(
      Provider<MainRepository> repositoryProvider) {
    return new SettingsGlobalAppViewmodel_Factory(repositoryProvider);
  }

  public static SettingsGlobalAppViewmodel newInstance(MainRepository repository) {
    return new SettingsGlobalAppViewmodel(repository);
  }
}
