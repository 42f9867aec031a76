/*
 * Registers SettingsViewmodel with Hilt through two Dagger modules. BindsModule puts the view
 * model into a String-keyed map of ViewModel bindings, and KeyModule adds its name to a set of
 * strings.
 */
package com.example.core.features.settings.domain.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SettingsViewmodel_HiltModules {
  private SettingsViewmodel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.example.core.features.settings.domain.viewmodel.SettingsViewmodel")
    public abstract ViewModel binds(SettingsViewmodel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string equals the StringKey used in BindsModule, so the set entry names the map
      // entry.
      return "com.example.core.features.settings.domain.viewmodel.SettingsViewmodel";
    }
  }
}
