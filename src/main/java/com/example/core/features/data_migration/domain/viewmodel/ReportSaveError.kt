/*
 * Sends a save failure as an error event.
 */
package com.example.core.features.data_migration.domain.viewmodel

import com.example.core.features.data_migration.domain.model.DataMigrationUiEvent

internal suspend fun DataMigrationViewmodel.reportSaveError(statusCode: Int?, message: String?) {
  val errorMessage =
    when (statusCode) {
      // Status 400 always gets this fixed text and ignores the message; other codes use the
      // message, or generic text when it is null.
      400 -> "Please make sure that you have verified your contact."
      else -> message ?: "An error occurred"
    }
  _migrationUiEvent.send(DataMigrationUiEvent.Error(errorMessage))
}
