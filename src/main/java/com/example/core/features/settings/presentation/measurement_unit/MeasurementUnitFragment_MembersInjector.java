/*
 * Fills MeasurementUnitFragment's one injectable field, the settings view model, from the provider
 * held since construction. injectMembers reads the provider once per call and hands the value to a
 * static setter. That setter writes the package-visible field directly and can also be used alone.
 */
package com.example.core.features.settings.presentation.measurement_unit;

import com.example.core.features.settings.domain.viewmodel.SettingsGlobalAppViewmodel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeasurementUnitFragment_MembersInjector implements MembersInjector<MeasurementUnitFragment> {
  private final Provider<SettingsGlobalAppViewmodel> globalAppViewmodelProvider;

  public MeasurementUnitFragment_MembersInjector(
      Provider<SettingsGlobalAppViewmodel> globalAppViewmodelProvider) {
    this.globalAppViewmodelProvider = globalAppViewmodelProvider;
  }

  public static MembersInjector<MeasurementUnitFragment> create(
      Provider<SettingsGlobalAppViewmodel> globalAppViewmodelProvider) {
    return new MeasurementUnitFragment_MembersInjector(globalAppViewmodelProvider);
  }

  @Override
  public void injectMembers(MeasurementUnitFragment instance) {
    // The provider is read on each injectMembers call, so two fragments share one view model only
    // if the provider returns the same instance.
    injectGlobalAppViewmodel(instance, globalAppViewmodelProvider.get());
  }

  public static void injectGlobalAppViewmodel(MeasurementUnitFragment instance,
      SettingsGlobalAppViewmodel globalAppViewmodel) {
    instance.globalAppViewmodel = globalAppViewmodel;
  }
}
