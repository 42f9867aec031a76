/*
 * Checks a contact address and a six-character code locally, then submits them through
 * repository.checkVerification via getResultAsync. Loading changes are mirrored into
 * _loginUiState, and failures become login error events. A local flag set in onSuccess is read
 * after the call returns to decide whether to reload contacts.
 */
package com.example.core.features.auth.domain.viewmodel

import com.example.core.core.utils.getResultAsync
import com.example.core.features.auth.domain.model.LoginUiEvent
import com.example.uppapp.core.data.remote.models.user_profile_auth.CheckVerificationRequest

import kotlinx.coroutines.flow.update

suspend fun AuthViewModel.sendVerificationCodeAction(address:String,  code:String){
    if (address.isEmpty()) {
        _loginUiEvent.send(
            LoginUiEvent.Error(
                "Please make sure that a valid contact was selected."
            )
        )
        return
    }
    // Only the length is checked, so "12345" is rejected here while any six characters, such as
    // "abcdef", reach the server.
    if (code.length != 6) {
        _loginUiEvent.send(
            LoginUiEvent.Error(
                "Please make sure that you have entered the full verification code."
            )
        )
        return
    }
    var contactVerified = false
    getResultAsync(
        repoCall = { repository.checkVerification(CheckVerificationRequest(address, code)) },
        onSuccess = { _, _ ->
            contactVerified = true
            _contactVerified.send(address)
        },
        onLoading = { isLoading ->
            _loginUiState.update { it.copy(isLoading = isLoading) }
        },
        onError = { code, message, _, _ ->
            _loginUiEvent.send(
                when (code) {
                    // Inside onError, code is the response status, shadowing the entered code; a
                    // 400 ignores the server message.
                    400 -> LoginUiEvent.Error("Invalid verification code")
                    else -> LoginUiEvent.Error(message ?: "An error occurred")
                }
            )
        },
    )
    // getContactsAsync(null) runs only when onSuccess set the flag; an error response leaves
    // contacts untouched.
    if(contactVerified){
        getContactsAsync(null)
    }
}
