/*
 * Makes the same repository.getFirebaseAccount() call as fetchFirebaseAccount and returns its
 * SimpleResource unchanged; only the name differs.
 */
package com.example.core.features.data_migration.domain.viewmodel

import com.example.core.core.data.remote.models.migration.GetFirebaseAccountResponse
import com.example.core.core.utils.SimpleResource

internal suspend fun DataMigrationViewmodel.fetchFirebaseAccountToSave(): SimpleResource<GetFirebaseAccountResponse> =
    repository.getFirebaseAccount()
