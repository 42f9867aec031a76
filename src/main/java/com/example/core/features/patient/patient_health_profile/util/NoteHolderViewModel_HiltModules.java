/*
 * Registers NoteHolderViewModel under its fully qualified class name. BindsModule places the
 * instance in a String-keyed ViewModel map, and KeyModule adds the same name to a String set, so
 * the set and the map can be matched by that name.
 */
package com.example.core.features.patient.patient_health_profile.util;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NoteHolderViewModel_HiltModules {
  private NoteHolderViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Keep this key identical to the string that KeyModule.provide returns; otherwise the set
     * entry and the map entry would name different classes.
     */
    @Binds
    @IntoMap
    @StringKey("com.example.core.features.patient.patient_health_profile.util.NoteHolderViewModel")
    public abstract ViewModel binds(NoteHolderViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.example.core.features.patient.patient_health_profile.util.NoteHolderViewModel";
    }
  }
}
