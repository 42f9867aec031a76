/*
 * Builds SharedViewModel from providers of MainRepository and the settings view model. get reads
 * both providers, repository first, and passes them to newInstance. newInstance calls the
 * constructor, so every get returns a new SharedViewModel. The static create and newInstance let
 * callers build the factory or the view model without holding an instance.
 */
package com.example.core.shared_domain.viewModel;

import com.example.core.core.domain.repositories.MainRepository;
import com.example.core.features.settings.domain.viewmodel.SettingsGlobalAppViewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedViewModel_Factory implements Factory<SharedViewModel> {
  private final Provider<MainRepository> repositoryProvider;

  private final Provider<SettingsGlobalAppViewmodel> globalAppViewmodelProvider;

  public SharedViewModel_Factory(Provider<MainRepository> repositoryProvider,
      Provider<SettingsGlobalAppViewmodel> globalAppViewmodelProvider) {
    this.repositoryProvider = repositoryProvider;
    this.globalAppViewmodelProvider = globalAppViewmodelProvider;
  }

  @Override
  public SharedViewModel get() {
    // The argument order here must match the SharedViewModel constructor: repository first, then
    // the settings view model. Both are resolved on every call.
    return newInstance(repositoryProvider.get(), globalAppViewmodelProvider.get());
  }

  public static SharedViewModel_Factory create(Provider<MainRepository> repositoryProvider,
      Provider<SettingsGlobalAppViewmodel> globalAppViewmodelProvider) {
    return new SharedViewModel_Factory(repositoryProvider, globalAppViewmodelProvider);
  }

  public static SharedViewModel newInstance(MainRepository repository,
      SettingsGlobalAppViewmodel globalAppViewmodel) {
    return new SharedViewModel(repository, globalAppViewmodel);
  }
}
