package com.example.core.features.marketplace.domain.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the string from KeyModule.provide as a Factory<String>, and the factory itself needs no
 * state. create() returns one shared instance held in a nested class, which is loaded the first
 * time create() runs.
 */
public final class MarketPlaceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MarketPlaceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if KeyModule.provide returns null, so a null key cannot
    // enter the set.
    return Preconditions.checkNotNullFromProvides(MarketPlaceViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MarketPlaceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MarketPlaceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
