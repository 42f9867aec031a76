/*
 * Reports a cancelled save by sending an error event that points the user to app settings.
 */
package com.example.core.features.data_migration.domain.viewmodel

import com.example.core.features.data_migration.domain.model.DataMigrationUiEvent

internal suspend fun DataMigrationViewmodel.emitSaveCancelled() {
  _migrationUiEvent.send(DataMigrationUiEvent.Error("The process was cancelled, try again from the app settings"))
}
