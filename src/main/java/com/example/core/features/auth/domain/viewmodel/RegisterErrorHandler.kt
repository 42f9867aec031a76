/*
 * Reports a failed registration by sending an Error event and then marking registration as not
 * successful in registration state.
 */
package com.example.core.features.auth.domain.viewmodel

import com.example.core.features.auth.domain.model.RegistrationUiEvent
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.update

@ExperimentalCoroutinesApi
internal suspend fun AuthViewModel.registerErrorHandler(code: Int?, message: String?) {
    // A 400 with exactly this server message gets a user-facing wording; every other message is
    // passed through as given.
    if(code == 400 && message=="Contact already exists") {
        _registrationUiEvent.send(RegistrationUiEvent.Error("This contact has already been used on our platform."))
    }else {
        _registrationUiEvent.send(RegistrationUiEvent.Error(message!!))
    }
    _registrationUiState.update { currentState ->
        currentState.copy(
            registrationIsSuccessful = false
        )
    }
}
