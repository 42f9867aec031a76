/*
 * Extension functions that push phone-verification outcomes into the view model's migration event
 * channel, turning a Firebase failure into an error event.
 */
package com.example.core.features.data_migration.domain.viewmodel

import com.example.core.features.data_migration.domain.model.DataMigrationUiEvent
import com.google.firebase.FirebaseException

internal suspend fun DataMigrationViewmodel.sendFirebaseVerificationCodeSent(){
    _migrationUiEvent.send(DataMigrationUiEvent.FirebaseVerificationCodeSent)
}
internal suspend fun DataMigrationViewmodel.sendVerificationFailed(e: FirebaseException){
    // Falls back to a fixed message when the exception has no localized message.
    _migrationUiEvent.send(DataMigrationUiEvent.Error(e.localizedMessage ?: "An error occurred"))
}
