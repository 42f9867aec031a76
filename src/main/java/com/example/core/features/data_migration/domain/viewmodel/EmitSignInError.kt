/*
 * Sends a sign-in exception's message as an error event.
 */
package com.example.core.features.data_migration.domain.viewmodel

import com.example.core.features.data_migration.domain.model.DataMigrationUiEvent

internal suspend fun DataMigrationViewmodel.emitSignInError(e: Exception) {
  // Generic text covers exceptions without a localized message.
  val errorEvent =
    DataMigrationUiEvent.Error(e.localizedMessage ?: "An error occurred")
  _migrationUiEvent.send(errorEvent)
}
