/*
 * Exposes KeyModule.provide as a Factory<String>: get and the static provide both return the
 * FileViewModel class name, checked by checkNotNullFromProvides.
 */
package com.example.core.features.file.domain.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FileViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder idiom creates the single instance returned by create lazily, when first used, and
   * thread-safely.
   */
  private static final class InstanceHolder {
    private static final FileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FileViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
