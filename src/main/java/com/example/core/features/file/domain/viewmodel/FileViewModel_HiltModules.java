/*
 * Registers FileViewModel in two Dagger multibindings. BindsModule adds it to a map of ViewModel
 * keyed by its fully qualified class name, and KeyModule adds that same name to a set of strings.
 */
package com.example.core.features.file.domain.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FileViewModel_HiltModules {
  private FileViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key is the same text that KeyModule.provide returns.
     */
    @Binds
    @IntoMap
    @StringKey("com.example.core.features.file.domain.viewmodel.FileViewModel")
    public abstract ViewModel binds(FileViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.example.core.features.file.domain.viewmodel.FileViewModel";
    }
  }
}
