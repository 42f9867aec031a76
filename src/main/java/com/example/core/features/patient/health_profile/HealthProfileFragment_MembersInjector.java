/*
 * Dagger member injector that sets the globalAppViewmodel field of a HealthProfileFragment.
 * injectMembers pulls a value from the stored Provider and hands it to the static
 * injectGlobalAppViewmodel. Other generated code can also call injectGlobalAppViewmodel directly
 * with a value it has already resolved.
 */
package com.example.core.features.patient.health_profile;

import com.example.core.features.settings.domain.viewmodel.SettingsGlobalAppViewmodel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HealthProfileFragment_MembersInjector implements MembersInjector<HealthProfileFragment> {
  private final Provider<SettingsGlobalAppViewmodel> globalAppViewmodelProvider;

  public HealthProfileFragment_MembersInjector(
      Provider<SettingsGlobalAppViewmodel> globalAppViewmodelProvider) {
    this.globalAppViewmodelProvider = globalAppViewmodelProvider;
  }

  public static MembersInjector<HealthProfileFragment> create(
      Provider<SettingsGlobalAppViewmodel> globalAppViewmodelProvider) {
    return new HealthProfileFragment_MembersInjector(globalAppViewmodelProvider);
  }

  @Override
  public void injectMembers(HealthProfileFragment instance) {
    // Provider.get() runs on every injection, so whether fragments share one view model depends on
    // how the binding is scoped, not on this class.
    injectGlobalAppViewmodel(instance, globalAppViewmodelProvider.get());
  }

  public static void injectGlobalAppViewmodel(HealthProfileFragment instance,
      SettingsGlobalAppViewmodel globalAppViewmodel) {
    // A plain field write, so the field must be non-private for this same-package class to reach
    // it.
    instance.globalAppViewmodel = globalAppViewmodel;
  }
}
