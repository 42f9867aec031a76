/*
 * Supplies AddDependantViewModel's key string as a Factory. The get method delegates to provide,
 * which wraps KeyModule.provide in a null check, and create returns one factory built lazily in
 * the nested holder.
 */
package com.example.core.features.profile.domain.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddDependantViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddDependantViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module returns null, so the key set never holds a null entry.
    return Preconditions.checkNotNullFromProvides(AddDependantViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AddDependantViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddDependantViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
