/*
 * Reports a failed save as an error event telling the user to retry from app settings.
 */
package com.example.core.features.data_migration.domain.viewmodel

import com.example.core.features.data_migration.domain.model.DataMigrationUiEvent

internal suspend fun DataMigrationViewmodel.emitSaveFailed() {
  _migrationUiEvent.send(DataMigrationUiEvent.Error("The process failed, try again from the app settings"))
}
