/*
 * Reports a failed login by sending an Error event and then clearing the loading flag in login
 * state.
 */
package com.example.core.features.auth.domain.viewmodel

import com.example.core.features.auth.domain.model.LoginUiEvent
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.update

@ExperimentalCoroutinesApi
internal suspend fun AuthViewModel.loginFailureHandler(error: String?) {
    // A null error falls back to the generic message.
    _loginUiEvent.send(LoginUiEvent.Error(error ?: "An error occurred"))
    _loginUiState.update { currentState ->
        currentState.copy(isLoading = false)
    }
}
