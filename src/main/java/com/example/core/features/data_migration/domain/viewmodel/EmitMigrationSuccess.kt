/*
 * Sends the single success event on the view model's migration event channel.
 */
package com.example.core.features.data_migration.domain.viewmodel

import com.example.core.features.data_migration.domain.model.DataMigrationUiEvent

internal suspend fun DataMigrationViewmodel.emitMigrationSuccess() {
  _migrationUiEvent.send(DataMigrationUiEvent.MigrationWasSuccessful)
}
