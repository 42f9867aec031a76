/*
 * Defines the closed set of data migration events: an error message, Firebase phone verification
 * steps, migration permission and status checks, and success, so a when over them can be
 * exhaustive.
 */
package com.example.core.features.data_migration.domain.model

sealed class DataMigrationUiEvent {
    data class Error(val message: String) : DataMigrationUiEvent()
    data class FirebasePhoneVerified(val uId: String) : DataMigrationUiEvent()
    object FirebaseVerificationCodeSent : DataMigrationUiEvent()
    data class CanMigrateData(val canMigrateDate: Boolean) : DataMigrationUiEvent()
    object MigrationWasSuccessful: DataMigrationUiEvent()
    data class HasDataMigrated(
        val hasDataMigrated: Boolean,
        val userId: Long,
        val contactId: Long
    ) : DataMigrationUiEvent()
}
