/*
 * Sets the globalAppViewmodel field on a FileSelectorActivity. injectMembers resolves a
 * SettingsGlobalAppViewmodel from the provider given to create or to the constructor. It then
 * hands that value to the static injectGlobalAppViewmodel, which writes the field.
 */
package com.example.core.features.file.presentation.file_selector;

import com.example.core.features.settings.domain.viewmodel.SettingsGlobalAppViewmodel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FileSelectorActivity_MembersInjector implements MembersInjector<FileSelectorActivity> {
  private final Provider<SettingsGlobalAppViewmodel> globalAppViewmodelProvider;

  public FileSelectorActivity_MembersInjector(
      Provider<SettingsGlobalAppViewmodel> globalAppViewmodelProvider) {
    this.globalAppViewmodelProvider = globalAppViewmodelProvider;
  }

  public static MembersInjector<FileSelectorActivity> create(
      Provider<SettingsGlobalAppViewmodel> globalAppViewmodelProvider) {
    return new FileSelectorActivity_MembersInjector(globalAppViewmodelProvider);
  }

  @Override
  public void injectMembers(FileSelectorActivity instance) {
    // The provider is queried on each injection and not cached in this injector.
    injectGlobalAppViewmodel(instance, globalAppViewmodelProvider.get());
  }

  public static void injectGlobalAppViewmodel(FileSelectorActivity instance,
      SettingsGlobalAppViewmodel globalAppViewmodel) {
    // The assignment overwrites any earlier value, and the field must be non-private for this
    // package to reach it.
    instance.globalAppViewmodel = globalAppViewmodel;
  }
}
