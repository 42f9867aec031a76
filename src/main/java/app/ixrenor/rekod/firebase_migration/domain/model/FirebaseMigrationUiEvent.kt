/*
 * Outcomes of the Firebase migration flow: verification code sent, phone verified, a prompt to
 * perform the migration, or an error.
 */
package app.ixrenor.rekod.firebase_migration.domain.model

sealed class FirebaseMigrationUiEvent{
    object FirebaseVerificationCodeSent:FirebaseMigrationUiEvent()
    object FirebasePhoneVerified:FirebaseMigrationUiEvent()
    object ShowPerformFirebaseMigration:FirebaseMigrationUiEvent()
    /**
     * Uses a generic message when the caller gives none.
     */
    data class Error(
        val message: String = "An error occurred",
    ): FirebaseMigrationUiEvent()
}
