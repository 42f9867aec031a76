/*
 * Turns a failed account save into one DataMigrationUiEvent.Error on _migrationUiEvent and picks
 * the text by HTTP status: 400 asks the user to verify their contact, and every other code passes
 * the given message through.
 */
package com.example.core.features.data_migration.domain.viewmodel

import com.example.core.core.data.remote.models.migration.GetFirebaseAccountResponse
import com.example.core.features.data_migration.domain.model.DataMigrationUiEvent
import java.net.HttpURLConnection

private suspend inline fun DataMigrationViewmodel.handleFirebaseAccountSaveError(
    code: Int?,
    message: String?,
    response: GetFirebaseAccountResponse,
    shouldStoreFirebaseAccounts: Boolean = true
) {
    when (code) {
        HttpURLConnection.HTTP_BAD_REQUEST -> {
            _migrationUiEvent.send(
                DataMigrationUiEvent.Error(
                    message = "Please make sure that you have verified your contact."
                )
            )
        }

        else -> {
            // A null message becomes the generic fallback, and a null code also lands here.
            _migrationUiEvent.send(
                DataMigrationUiEvent.Error(
                    message = message ?: "An error occurred"
                )
            )
        }
    }
}
