/*
 * Exposes KeyModule's string as a Dagger Factory. get and the static provide both return the value
 * of KeyModule.provide() after a non-null check, and create hands out one shared instance.
 */
package com.example.core.features.settings.domain.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsViewmodel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SettingsViewmodel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SettingsViewmodel_HiltModules.KeyModule.provide());
  }

  /**
   * Java initialises this holder class, and so the instance, only when create first reads it.
   */
  private static final class InstanceHolder {
    private static final SettingsViewmodel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SettingsViewmodel_HiltModules_KeyModule_ProvideFactory();
  }
}
