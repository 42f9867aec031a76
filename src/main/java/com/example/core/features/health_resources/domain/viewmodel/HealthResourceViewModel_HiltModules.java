/*
 * Holds two modules for HealthResourceViewModel: one binds it into a string-keyed map of ViewModel
 * instances, the other adds the same key string to a set of strings.
 */
package com.example.core.features.health_resources.domain.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HealthResourceViewModel_HiltModules {
  private HealthResourceViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key is the same fully qualified class name that KeyModule.provide returns, so a change
     * to one must be matched in the other.
     */
    @Binds
    @IntoMap
    @StringKey("com.example.core.features.health_resources.domain.viewmodel.HealthResourceViewModel")
    public abstract ViewModel binds(HealthResourceViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.example.core.features.health_resources.domain.viewmodel.HealthResourceViewModel";
    }
  }
}
