/*
 * Registers DataMigrationViewmodel with Hilt's view model multibindings. BindsModule puts the view
 * model into a map keyed by its class name. KeyModule adds the same name to a set of strings, so
 * the two strings must stay identical.
 */
package com.example.core.features.data_migration.domain.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DataMigrationViewmodel_HiltModules {
  private DataMigrationViewmodel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must match, character for character, the string that KeyModule.provide returns.
     */
    @Binds
    @IntoMap
    @StringKey("com.example.core.features.data_migration.domain.viewmodel.DataMigrationViewmodel")
    public abstract ViewModel binds(DataMigrationViewmodel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.example.core.features.data_migration.domain.viewmodel.DataMigrationViewmodel";
    }
  }
}
