/*
 * Keeps the fetched accounts that have both a user id and a Firebase id as userAccount in the UI
 * state, then optionally sends CanMigrateData saying whether any such account exists.
 */
package com.example.core.features.data_migration.domain.viewmodel

import com.example.core.core.data.remote.models.migration.GetFirebaseAccountResponse
import com.example.core.features.data_migration.domain.model.DataMigrationUiEvent
import kotlinx.coroutines.flow.update

internal suspend fun DataMigrationViewmodel.storeFirebaseAccountsState(
    response: GetFirebaseAccountResponse,
    shouldSendEvent: Boolean = true
) {
    // Only accounts with both a firebase id and a user id can be migrated
    val canMigrateData = response.isNotEmpty() && response.any {
        it.id?.userId != null && it.firebaseId != null
    }
    _migrationUiState.update {
        it.copy(
            userAccount = response.filter { account ->
                account.id?.userId != null && account.firebaseId != null
            }
        )
    }
    // Example: three accounts, one without firebaseId, store two and send true; an empty response
    // stores an empty list and sends false.
    if (shouldSendEvent) {
        _migrationUiEvent.send(
            DataMigrationUiEvent.CanMigrateData(
                canMigrateDate = canMigrateData
            )
        )
    }
}
