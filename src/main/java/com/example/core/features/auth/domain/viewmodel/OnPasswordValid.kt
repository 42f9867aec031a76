package com.example.core.features.auth.domain.viewmodel

import com.example.core.features.auth.domain.model.RegistrationUiEvent
import kotlinx.coroutines.flow.update

/**
 * Emits MoveNextScreen first, then sets passwordIsValid to true; send may suspend.
 */
suspend fun AuthViewModel.onPasswordValid(message: String, isLoading: Boolean? = null) {
    _registrationUiEvent.send(RegistrationUiEvent.MoveNextScreen)
    _registrationUiState.update {
        it.copy(passwordIsValid = true)
    }
}
