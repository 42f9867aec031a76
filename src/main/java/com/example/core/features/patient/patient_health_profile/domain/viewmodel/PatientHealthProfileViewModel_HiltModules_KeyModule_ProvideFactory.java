/*
 * Stateless factory that exposes KeyModule.provide() as a Factory<String>. create() returns one
 * shared instance held in a nested holder class, which the JVM initialises on first access.
 */
package com.example.core.features.patient.patient_health_profile.domain.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PatientHealthProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PatientHealthProfileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so a null key never
    // reaches the set.
    return Preconditions.checkNotNullFromProvides(PatientHealthProfileViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PatientHealthProfileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PatientHealthProfileViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
