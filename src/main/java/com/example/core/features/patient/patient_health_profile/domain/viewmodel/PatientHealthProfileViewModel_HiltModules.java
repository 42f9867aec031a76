/*
 * Hilt modules that register PatientHealthProfileViewModel under a string key. BindsModule binds
 * the view model into a map keyed by its fully qualified class name, and KeyModule adds that same
 * name to a set of strings. The two literals must stay identical, or the key set and the map would
 * name different entries.
 */
package com.example.core.features.patient.patient_health_profile.domain.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PatientHealthProfileViewModel_HiltModules {
  private PatientHealthProfileViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.example.core.features.patient.patient_health_profile.domain.viewmodel.PatientHealthProfileViewModel")
    public abstract ViewModel binds(PatientHealthProfileViewModel vm);
  }

  /**
   * The private constructor means this module is used only through its static provide method.
   */
  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.example.core.features.patient.patient_health_profile.domain.viewmodel.PatientHealthProfileViewModel";
    }
  }
}
