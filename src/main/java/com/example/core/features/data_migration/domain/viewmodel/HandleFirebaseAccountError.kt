/*
 * Turns a failed Firebase account fetch into one DataMigrationUiEvent.Error sent through
 * _migrationUiEvent. The HTTP status picks the text: 404 gets a fixed no-account message, and
 * every other code uses the given message.
 */
package com.example.core.features.data_migration.domain.viewmodel

import com.example.core.core.data.remote.models.migration.GetFirebaseAccountResponse
import com.example.core.features.data_migration.domain.model.DataMigrationUiEvent
import java.net.HttpURLConnection

internal suspend fun DataMigrationViewmodel.handleFirebaseAccountError(
    code: Int?,
    message: String?,
    response: GetFirebaseAccountResponse?,
    shouldStoreFirebaseAccounts: Boolean = true
) {
    // A null code matches no constant and falls to the else branch.
    when (code) {
        HttpURLConnection.HTTP_NOT_FOUND -> {
            _migrationUiEvent.send(
                DataMigrationUiEvent.Error(
                    message = "It seems like you did not have an account on the former Carebook app"
                )
            )
        }

        else -> {
            _migrationUiEvent.send(
                DataMigrationUiEvent.Error(
                    message = message ?: "An error occurred"
                )
            )
        }
    }
}
