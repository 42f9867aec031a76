/*
 * Passes the account to the repository's save call and returns its result as is, sending no UI
 * event.
 */
package com.example.core.features.data_migration.domain.viewmodel

import com.example.core.core.data.remote.models.migration.GetFirebaseAccountResponse
import com.example.core.core.utils.SimpleResource

internal suspend fun DataMigrationViewmodel.saveFirebaseAccountResult(
  userAccount: GetFirebaseAccountResponse
): SimpleResource<GetFirebaseAccountResponse> = repository.saveFirebaseAccount(userAccount)
