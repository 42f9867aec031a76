/*
 * Fills the globalAppViewmodel field of an OpenFileActivity from a Dagger provider. create and the
 * constructor only store the provider. injectMembers asks the provider for a value on each call
 * and hands it to the static setter, which can also be called directly with a ready value.
 */
package com.example.core.component.open_file;

import com.example.core.features.settings.domain.viewmodel.SettingsGlobalAppViewmodel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OpenFileActivity_MembersInjector implements MembersInjector<OpenFileActivity> {
  private final Provider<SettingsGlobalAppViewmodel> globalAppViewmodelProvider;

  public OpenFileActivity_MembersInjector(
      Provider<SettingsGlobalAppViewmodel> globalAppViewmodelProvider) {
    this.globalAppViewmodelProvider = globalAppViewmodelProvider;
  }

  public static MembersInjector<OpenFileActivity> create(
      Provider<SettingsGlobalAppViewmodel> globalAppViewmodelProvider) {
    return new OpenFileActivity_MembersInjector(globalAppViewmodelProvider);
  }

  @Override
  public void injectMembers(OpenFileActivity instance) {
    injectGlobalAppViewmodel(instance, globalAppViewmodelProvider.get());
  }

  public static void injectGlobalAppViewmodel(OpenFileActivity instance,
      SettingsGlobalAppViewmodel globalAppViewmodel) {
    // Assigns the field directly, so the field must be visible in this package, and the activity
    // sees the value only after injection has run.
    instance.globalAppViewmodel = globalAppViewmodel;
  }
}
