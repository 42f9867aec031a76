/*
 * Passes the repository's getFirebaseAccount() result straight through, as a SimpleResource, to
 * view model code fetching the account list.
 */
package com.example.core.features.data_migration.domain.viewmodel

import com.example.core.core.data.remote.models.migration.GetFirebaseAccountResponse
import com.example.core.core.utils.SimpleResource

internal suspend fun DataMigrationViewmodel.fetchFirebaseAccount(): SimpleResource<GetFirebaseAccountResponse> =
    repository.getFirebaseAccount()
