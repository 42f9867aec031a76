/*
 * Stores the given message in the UI state and raises the error flag.
 */
package com.example.core.features.profile.domain.viewmodel

internal suspend fun AddDependantViewModel.showChvUserError(it: String) {
    _addDependantUiState.value =
        addDependantUiState.value.copy(errorMessage = it, isError = true)
}
