/*
 * Exposes KeyModule.provide as a Dagger Factory of the FormsViewModel key string. It holds no
 * state, so one instance is shared.
 */
package com.example.core.features.form_participation.domain.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FormsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FormsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FormsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final FormsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FormsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
