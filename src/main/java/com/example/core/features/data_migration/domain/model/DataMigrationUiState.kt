/*
 * Holds one snapshot of data migration state: a loading flag, Firebase accounts and user data,
 * five file-category responses, typed migration data and status maps.
 */
package com.example.core.features.data_migration.domain.model

import com.example.core.core.data.remote.models.migration.FirebaseAccount
import com.example.core.core.data.remote.models.migration.FirebaseUserResponse
import com.example.core.core.data.remote.models.migration.GetFirebaseFileResponse
import com.example.core.core.data.remote.models.migration.SaveFirebaseMapsRequest
import com.example.core.core.data.remote.models.migration.TypeFirebaseData

/**
 * Every field defaults to false or null, with null meaning not yet set; a change is made by copy,
 * which keeps all other fields.
 */
data class DataMigrationUiState(
    val isLoading: Boolean = false,
    val userAccount: List<FirebaseAccount>? = null,
    val firebaseUserData: List<FirebaseUserResponse>? = null,
    val firebaseCertificates: GetFirebaseFileResponse? = null,
    val firebaseDoctorNotes: GetFirebaseFileResponse? = null,
    val firebasePrescriptions: GetFirebaseFileResponse? = null,
    val firebaseMedications: GetFirebaseFileResponse? = null,
    val firebaseinvoices: GetFirebaseFileResponse? = null,
    val firebaseData: List<MigrationData<TypeFirebaseData>>? = null,
    val firebaseStatusMaps: SaveFirebaseMapsRequest? = null
)
