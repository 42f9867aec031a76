package com.example.core.features.data_migration.domain.viewmodel

import com.example.core.core.data.remote.models.migration.GetFirebaseAccountResponse
import com.example.core.features.data_migration.domain.model.DataMigrationUiEvent
import kotlinx.coroutines.flow.update

/**
 * Returns true only if at least one account has both ids, so callers can stop the save on false.
 */
internal suspend fun DataMigrationViewmodel.saveFirebaseAccountsState(
    response: GetFirebaseAccountResponse
): Boolean {
    // Only accounts with both a firebase id and a user id can be migrated
    val canMigrateData = response.isNotEmpty() && response.any {
        it.id?.userId != null && it.firebaseId != null
    }
    // The filtered list is stored before the check, so state is updated even when migration is
    // refused.
    _migrationUiState.update {
        it.copy(
            userAccount = response.filter { account ->
                account.id?.userId != null && account.firebaseId != null
            }
        )
    }
    // The event is only sent when migration is not possible
    if (canMigrateData.not()) {
        _migrationUiEvent.send(
            DataMigrationUiEvent.CanMigrateData(
                canMigrateDate = canMigrateData
            )
        )
    }
    return canMigrateData
}
