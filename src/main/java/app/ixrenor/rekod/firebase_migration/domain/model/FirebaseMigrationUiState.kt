/*
 * Holds the migration screen's loading flag and its phone contacts, which default to null.
 */
package app.ixrenor.rekod.firebase_migration.domain.model

import com.example.core.core.data.remote.models.user_profile_auth.Contacts

data class FirebaseMigrationUiState(
    val isLoading: Boolean = false,
    val phoneNumbers: List<Contacts>? = null
)
