/*
 * Supplies SettingsGlobalAppViewmodel instances by taking a MainRepository from its provider and
 * passing it to the shared AppModule instance. Each get() call asks the repository provider again
 * and calls the module method anew, so this class keeps no built viewmodel of its own.
 */
package com.example.core.core.di;

import com.example.core.core.domain.repositories.MainRepository;
import com.example.core.features.settings.domain.viewmodel.SettingsGlobalAppViewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideSettingsViewmodelFactory implements Factory<SettingsGlobalAppViewmodel> {
  private final Provider<MainRepository> mainRepositoryProvider;

  public AppModule_ProvideSettingsViewmodelFactory(
      Provider<MainRepository> mainRepositoryProvider) {
    this.mainRepositoryProvider = mainRepositoryProvider;
  }

  @Override
  public SettingsGlobalAppViewmodel get() {
    return provideSettingsViewmodel(mainRepositoryProvider.get());
  }

  public static AppModule_ProvideSettingsViewmodelFactory create(
      Provider<MainRepository> mainRepositoryProvider) {
    return new AppModule_ProvideSettingsViewmodelFactory(mainRepositoryProvider);
  }

  public static SettingsGlobalAppViewmodel provideSettingsViewmodel(
      MainRepository mainRepository) {
    // Throws NullPointerException if the module method returns null, so callers never receive a
    // null viewmodel.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideSettingsViewmodel(mainRepository));
  }
}
