/*
 * Registers UserInfoViewmodel under its fully qualified class name. BindsModule puts it into a
 * ViewModel map under that key, and KeyModule adds the same key to a set of strings.
 */
package com.example.core.shared_domain.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UserInfoViewmodel_HiltModules {
  private UserInfoViewmodel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.example.core.shared_domain.viewModel.UserInfoViewmodel")
    public abstract ViewModel binds(UserInfoViewmodel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string must stay identical to the @StringKey on BindsModule.binds, or the set would
      // hold a key with no matching map entry.
      return "com.example.core.shared_domain.viewModel.UserInfoViewmodel";
    }
  }
}
