/*
 * Emits a RegistrationUiEvent.Error with the given message, or a generic text if the message is
 * null; registration state stays unchanged.
 */
package com.example.core.features.auth.domain.viewmodel

import com.example.core.features.auth.domain.model.RegistrationUiEvent
import com.example.uppapp.core.data.remote.models.user_profile_auth.CountriesResponse

suspend fun AuthViewModel.sendRegistrationError(
    statusCode: Int?,
    message: String?,
    countries: CountriesResponse?,
    isPopup: Boolean
) {
    _registrationUiEvent.send(
        RegistrationUiEvent.Error(
            message ?: "An error occurred"
        )
    )
}
