/*
 * Registers BioDataViewModel under its fully qualified class name. BindsModule adds the instance
 * to a String-keyed ViewModel map, and KeyModule adds the matching name to a String set.
 */
package com.example.core.features.profile.domain.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BioDataViewModel_HiltModules {
  private BioDataViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Keep this key equal to the string in KeyModule.provide so that the set and the map name the
     * same class.
     */
    @Binds
    @IntoMap
    @StringKey("com.example.core.features.profile.domain.viewmodel.BioDataViewModel")
    public abstract ViewModel binds(BioDataViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.example.core.features.profile.domain.viewmodel.BioDataViewModel";
    }
  }
}
