package com.example.core.features.data_migration.domain.viewmodel

import com.example.core.core.data.remote.models.migration.GetFirebaseAccountResponse
import com.example.core.features.data_migration.domain.model.DataMigrationUiEvent
import com.example.core.features.data_migration.domain.model.DataMigrationUiState

import kotlinx.coroutines.flow.update

internal suspend fun DataMigrationViewmodel.collectMigratableAccounts(
  response: GetFirebaseAccountResponse,
  canMigrateData: Boolean
) {
  // Keeps only accounts with both a firebaseId and a userId. An empty or fully filtered response
  // still leaves an empty list.
  _migrationUiState.update {
    it.copy(
      userAccount =
        response
          .toList()
          .filter { account -> account.firebaseId != null && (account.id?.userId != null) }
    )
  }
  // The event is still sent when no accounts remain. It carries the value the account check gave.
  val event = DataMigrationUiEvent.CanMigrateData(canMigrateData)
  _migrationUiEvent.send(event)
}
