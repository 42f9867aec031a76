package com.example.core.features.auth.domain.viewmodel

import com.example.core.core.utils.Extensions.log
import com.example.core.core.utils.getResultAsync
import com.example.core.features.auth.domain.model.LoginUiEvent
import com.example.core.features.auth.domain.model.RegistrationUiEvent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * Validates before any network call, so an empty or mismatched identifier never reaches the
 * repository or the loading state.
 */
suspend fun AuthViewModel.sendResetPasswordLink(scope:CoroutineScope, identifier:String,confirmIdentifier:String, isOnChvApp:Boolean){
    if (identifier.isEmpty()) {
        _loginUiEvent.send(LoginUiEvent.Error("Identifier can not be empty"))
        return
    }
    if (identifier != confirmIdentifier) {
        _loginUiEvent.send(LoginUiEvent.Error("Identifiers do not match"))
        return
    }
    // Set inside onResult and read after getResultAsync returns, so this relies on the callbacks
    // having run by then.
    var userNotFound = false
    _loginUiState.update { it.copy(isLoading = true) }
    getResultAsync(
        call = { repository.resetPasswordLinkRequest(identifier) },
        onSuccess = { _, _ ->
            _loginUiEvent.send(LoginUiEvent.ResetPasswordLinkRequestSuccess)
        },
        onResult = { code, message, _, _ ->
            if (code == 404 && !isOnChvApp) {
                // the account may still exist on Firebase; checked below
                userNotFound = true
            } else {
                _loginUiEvent.send(LoginUiEvent.Error(message ?: "An error occurred"))
            }
        },
    )
    // Only a 404 outside the CHV app goes on to the Firebase lookup; every other outcome has
    // already sent its event.
    if (!userNotFound || isOnChvApp) {
        _loginUiState.update { loginUiState.value.copy(isLoading = false) }
        return
    } else {
        scope.log("Result is $identifier")
        val firebaseUserExists = getFirebaseUser(identifier)
        // A null result and success == false both count as no account.
        if(firebaseUserExists?.success==true){
            _registrationUiEvent.send(
                RegistrationUiEvent.FirebaseUserExist(
                    firebaseUserExists
                )
            )
        }else{
            _loginUiEvent.send(LoginUiEvent.Error("It doesn't look like you have an account with us"))
        }
    }
    _loginUiState.update { loginUiState.value.copy(isLoading = false) }
}
