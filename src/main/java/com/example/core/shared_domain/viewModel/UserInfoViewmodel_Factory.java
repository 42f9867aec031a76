/*
 * Builds UserInfoViewmodel from providers of MainRepository and the settings view model. get reads
 * both providers on each call, repository first, and passes the values to newInstance. newInstance
 * invokes the constructor, so each get returns a new UserInfoViewmodel. The static create and
 * newInstance let code build the factory or the view model without holding a factory instance.
 */
package com.example.core.shared_domain.viewModel;

import com.example.core.core.domain.repositories.MainRepository;
import com.example.core.features.settings.domain.viewmodel.SettingsGlobalAppViewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserInfoViewmodel_Factory implements Factory<UserInfoViewmodel> {
  private final Provider<MainRepository> repositoryProvider;

  private final Provider<SettingsGlobalAppViewmodel> globalAppViewmodelProvider;

  public UserInfoViewmodel_Factory(Provider<MainRepository> repositoryProvider,
      Provider<SettingsGlobalAppViewmodel> globalAppViewmodelProvider) {
    this.repositoryProvider = repositoryProvider;
    this.globalAppViewmodelProvider = globalAppViewmodelProvider;
  }

  @Override
  public UserInfoViewmodel get() {
    // The argument order must follow the UserInfoViewmodel constructor: repository, then the
    // settings view model. A change to that constructor's parameters needs the same change here
    // and in newInstance.
    return newInstance(repositoryProvider.get(), globalAppViewmodelProvider.get());
  }

  public static UserInfoViewmodel_Factory create(Provider<MainRepository> repositoryProvider,
      Provider<SettingsGlobalAppViewmodel> globalAppViewmodelProvider) {
    return new UserInfoViewmodel_Factory(repositoryProvider, globalAppViewmodelProvider);
  }

  public static UserInfoViewmodel newInstance(MainRepository repository,
      SettingsGlobalAppViewmodel globalAppViewmodel) {
    return new UserInfoViewmodel(repository, globalAppViewmodel);
  }
}
