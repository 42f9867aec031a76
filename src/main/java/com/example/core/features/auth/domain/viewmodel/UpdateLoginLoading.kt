/*
 * Sets the login UI state's isLoading flag to the given value.
 */
package com.example.core.features.auth.domain.viewmodel

import kotlinx.coroutines.flow.update

fun AuthViewModel.updateLoginLoading(isLoading: Boolean) {
    _loginUiState.update {
        it.copy(isLoading = isLoading)
    }
}
