/*
 * Reports a phone number failure by sending its message as a registration error event, then
 * clearing isValidPhoneNumber in the UI state.
 */
package com.example.core.features.auth.domain.viewmodel

import com.example.core.features.auth.domain.model.RegistrationUiEvent
import kotlinx.coroutines.flow.update

suspend fun AuthViewModel.onPhoneNumberError(code: Int?, message: String?, data: Boolean? = null, isLoading: Boolean? = null) {
    _registrationUiEvent.send(RegistrationUiEvent.Error(message!!))
    _registrationUiState.update {
        it.copy(isValidPhoneNumber = false)
    }
}
