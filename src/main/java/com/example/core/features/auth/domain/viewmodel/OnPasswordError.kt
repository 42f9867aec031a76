/*
 * Reports a password failure by sending its message as a registration error event, then marking
 * the password invalid in the UI state.
 */
package com.example.core.features.auth.domain.viewmodel

import com.example.core.features.auth.domain.model.RegistrationUiEvent
import kotlinx.coroutines.flow.update

suspend fun AuthViewModel.onPasswordError(code: Int?, message: String?, data: String? = null, isLoading: Boolean? = null) {
    _registrationUiEvent.send(RegistrationUiEvent.Error(message!!))
    _registrationUiState.update { it.copy(passwordIsValid = false) }
}
