package com.example.core.features.marketplace.domain.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Holds two modules that register MarketPlaceViewModel. BindsModule places it in a ViewModel map
 * under its fully qualified class name. KeyModule adds the same name to a set of strings. The two
 * strings are identical and must be kept so when either is edited.
 */
public final class MarketPlaceViewModel_HiltModules {
  /**
   * A private constructor stops instances of this holder from being made.
   */
  private MarketPlaceViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.example.core.features.marketplace.domain.viewmodel.MarketPlaceViewModel")
    public abstract ViewModel binds(MarketPlaceViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This set entry must equal the map key in BindsModule word for word.
      return "com.example.core.features.marketplace.domain.viewmodel.MarketPlaceViewModel";
    }
  }
}
