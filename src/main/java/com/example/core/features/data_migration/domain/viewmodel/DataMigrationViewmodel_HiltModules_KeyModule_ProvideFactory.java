/*
 * Supplies the view model key string through one shared factory: create returns that factory, and
 * get and provide both delegate to KeyModule.provide.
 */
package com.example.core.features.data_migration.domain.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataMigrationViewmodel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DataMigrationViewmodel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null, so a null key never reaches the string set.
    return Preconditions.checkNotNullFromProvides(DataMigrationViewmodel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialized only when create first reads INSTANCE, so the single factory
   * is built lazily.
   */
  private static final class InstanceHolder {
    private static final DataMigrationViewmodel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DataMigrationViewmodel_HiltModules_KeyModule_ProvideFactory();
  }
}
