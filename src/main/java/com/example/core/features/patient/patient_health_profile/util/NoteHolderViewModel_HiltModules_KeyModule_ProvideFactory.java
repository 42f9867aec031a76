/*
 * Supplies NoteHolderViewModel's key string as a Factory. The get method delegates to provide,
 * which calls KeyModule.provide and rejects a null result, and create returns one shared factory
 * that is built lazily.
 */
package com.example.core.features.patient.patient_health_profile.util;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NoteHolderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NoteHolderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so a null key never
    // reaches the set.
    return Preconditions.checkNotNullFromProvides(NoteHolderViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final NoteHolderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NoteHolderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
