/*
 * Supplies the HealthResourceViewModel key string through one shared factory instance kept in a
 * holder class.
 */
package com.example.core.features.health_resources.domain.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class HealthResourceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HealthResourceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws instead of returning if KeyModule.provide ever yields null.
    return Preconditions.checkNotNullFromProvides(HealthResourceViewModel_HiltModules.KeyModule.provide());
  }

  // The JVM initializes this holder once, on first use from create, so INSTANCE is built lazily
  // and only once.
  private static final class InstanceHolder {
    private static final HealthResourceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HealthResourceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
