/*
 * Sets only the isLoading flag of login state and keeps every other field of the current state.
 */
package com.example.core.features.auth.domain.viewmodel

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.update

@ExperimentalCoroutinesApi
internal fun AuthViewModel.loginLoadingSetter(isLoading: Boolean) {
    _loginUiState.update { currentState ->
        currentState.copy(isLoading = isLoading)
    }
}
