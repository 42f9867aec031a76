/*
 * Wraps SharedSearchDirectoryViewModel_HiltModules.KeyModule.provide as a Factory<String>. get
 * delegates to the static provide, which null-checks the module's return value with
 * checkNotNullFromProvides before handing back the class name.
 */
package com.example.core.features.file.domain.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SharedSearchDirectoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Returns the one shared instance; the factory holds no fields, so every caller can share it.
   */
  public static SharedSearchDirectoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SharedSearchDirectoryViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SharedSearchDirectoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SharedSearchDirectoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
