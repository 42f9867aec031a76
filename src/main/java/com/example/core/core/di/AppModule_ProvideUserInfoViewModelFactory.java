/*
 * Assembles a UserInfoViewmodel that depends on both a MainRepository and a
 * SettingsGlobalAppViewmodel, passing them to the shared AppModule instance. The settings
 * viewmodel comes from its own provider, so a SettingsGlobalAppViewmodel must be obtainable before
 * this factory can succeed. get() resolves the repository first and the settings viewmodel second,
 * then calls the static provider method, which throws NullPointerException on a null result.
 */
package com.example.core.core.di;

import com.example.core.core.domain.repositories.MainRepository;
import com.example.core.features.settings.domain.viewmodel.SettingsGlobalAppViewmodel;
import com.example.core.shared_domain.viewModel.UserInfoViewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideUserInfoViewModelFactory implements Factory<UserInfoViewmodel> {
  private final Provider<MainRepository> mainRepositoryProvider;

  /**
   * Resolved on each get(); whether every UserInfoViewmodel sees the same settings viewmodel
   * depends on the binding behind this provider.
   */
  private final Provider<SettingsGlobalAppViewmodel> settingsGlobalAppViewmodelProvider;

  public AppModule_ProvideUserInfoViewModelFactory(Provider<MainRepository> mainRepositoryProvider,
      Provider<SettingsGlobalAppViewmodel> settingsGlobalAppViewmodelProvider) {
    this.mainRepositoryProvider = mainRepositoryProvider;
    this.settingsGlobalAppViewmodelProvider = settingsGlobalAppViewmodelProvider;
  }

  @Override
  public UserInfoViewmodel get() {
    return provideUserInfoViewModel(mainRepositoryProvider.get(), settingsGlobalAppViewmodelProvider.get());
  }

  public static AppModule_ProvideUserInfoViewModelFactory create(
      Provider<MainRepository> mainRepositoryProvider,
      Provider<SettingsGlobalAppViewmodel> settingsGlobalAppViewmodelProvider) {
    return new AppModule_ProvideUserInfoViewModelFactory(mainRepositoryProvider, settingsGlobalAppViewmodelProvider);
  }

  public static UserInfoViewmodel provideUserInfoViewModel(MainRepository mainRepository,
      SettingsGlobalAppViewmodel settingsGlobalAppViewmodel) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideUserInfoViewModel(mainRepository, settingsGlobalAppViewmodel));
  }
}
