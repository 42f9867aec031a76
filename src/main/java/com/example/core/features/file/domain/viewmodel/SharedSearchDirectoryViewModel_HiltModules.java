/*
 * Adds SharedSearchDirectoryViewModel to two Dagger multibindings. BindsModule puts it in a
 * ViewModel map under its fully qualified class name, and KeyModule contributes that name to a
 * string set.
 */
package com.example.core.features.file.domain.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SharedSearchDirectoryViewModel_HiltModules {
  private SharedSearchDirectoryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.example.core.features.file.domain.viewmodel.SharedSearchDirectoryViewModel")
    public abstract ViewModel binds(SharedSearchDirectoryViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.example.core.features.file.domain.viewmodel.SharedSearchDirectoryViewModel";
    }
  }
}
