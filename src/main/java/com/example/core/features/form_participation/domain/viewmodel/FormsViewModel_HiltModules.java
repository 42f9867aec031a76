/*
 * Registers FormsViewModel for view-model lookup. BindsModule maps the view model under its fully
 * qualified class name, and KeyModule adds that same name to a set of keys.
 */
package com.example.core.features.form_participation.domain.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FormsViewModel_HiltModules {
  /**
   * No instances of this container are needed; it only groups the two modules.
   */
  private FormsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key string matches the one KeyModule.provide returns, which pairs the map entry with the
     * set entry.
     */
    @Binds
    @IntoMap
    @StringKey("com.example.core.features.form_participation.domain.viewmodel.FormsViewModel")
    public abstract ViewModel binds(FormsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.example.core.features.form_participation.domain.viewmodel.FormsViewModel";
    }
  }
}
