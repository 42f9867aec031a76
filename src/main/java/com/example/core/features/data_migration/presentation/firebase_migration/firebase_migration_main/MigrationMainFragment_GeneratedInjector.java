/*
 * Declares the method a component calls to inject fields into MigrationMainFragment.
 */
package com.example.core.features.data_migration.presentation.firebase_migration.firebase_migration_main;

public interface MigrationMainFragment_GeneratedInjector {
  void injectMigrationMainFragment(MigrationMainFragment migrationMainFragment);
}
