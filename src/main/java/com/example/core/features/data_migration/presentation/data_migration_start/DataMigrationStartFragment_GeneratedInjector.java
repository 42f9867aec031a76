/*
 * Declares the method a component calls to inject fields into DataMigrationStartFragment.
 */
package com.example.core.features.data_migration.presentation.data_migration_start;

public interface DataMigrationStartFragment_GeneratedInjector {
  void injectDataMigrationStartFragment(DataMigrationStartFragment dataMigrationStartFragment);
}
