/*
 * Declares the method a component calls to inject fields into MigrationStatusFragment.
 */
package com.example.core.features.data_migration.presentation.migration_status;

public interface MigrationStatusFragment_GeneratedInjector {
  void injectMigrationStatusFragment(MigrationStatusFragment migrationStatusFragment);
}
