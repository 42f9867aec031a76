/*
 * Fills the globalAppViewmodel field of an IntroActivity from a Provider held since construction.
 * injectMembers pulls one value from that provider per call and hands it to the static setter,
 * which writes the field directly.
 */
package com.example.core.features.auth.presentation;

import com.example.core.features.settings.domain.viewmodel.SettingsGlobalAppViewmodel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IntroActivity_MembersInjector implements MembersInjector<IntroActivity> {
  private final Provider<SettingsGlobalAppViewmodel> globalAppViewmodelProvider;

  public IntroActivity_MembersInjector(
      Provider<SettingsGlobalAppViewmodel> globalAppViewmodelProvider) {
    this.globalAppViewmodelProvider = globalAppViewmodelProvider;
  }

  public static MembersInjector<IntroActivity> create(
      Provider<SettingsGlobalAppViewmodel> globalAppViewmodelProvider) {
    return new IntroActivity_MembersInjector(globalAppViewmodelProvider);
  }

  /**
   * Asks the provider again on every call. A null instance fails only at the field write, after
   * get() has already run.
   */
  @Override
  public void injectMembers(IntroActivity instance) {
    injectGlobalAppViewmodel(instance, globalAppViewmodelProvider.get());
  }

  public static void injectGlobalAppViewmodel(IntroActivity instance,
      SettingsGlobalAppViewmodel globalAppViewmodel) {
    instance.globalAppViewmodel = globalAppViewmodel;
  }
}
