/*
 * Looks up a user by identifier by delegating straight to the repository.
 */
package com.example.core.features.profile.domain.viewmodel

internal suspend fun AddDependantViewModel.fetchUserByIdentifier(identifier: String) =
    repository.getUserByIdentifier(
        identifier
    )
