/*
 * Validates a reset-password request, runs it through getResultAsync with separate call, success
 * and error helper objects, and then uses a flag that the error handler may set to decide whether
 * to look the identifier up with getFirebaseUser. Validation failures return before loading
 * starts. Every path past validation raises the loading flag in _loginUiState first and clears it
 * at the end.
 */
package com.example.core.features.auth.domain.viewmodel

import com.example.core.core.utils.Extensions.log
import com.example.core.core.utils.getResultAsync
import com.example.core.features.auth.domain.model.LoginUiEvent
import com.example.core.features.auth.domain.model.RegistrationUiEvent

import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.update

suspend fun AuthViewModel.sendResetPasswordLink(scope:CoroutineScope, identifier:String,confirmIdentifier:String, isOnChvApp:Boolean){
    if (identifier.isEmpty()) {
        _loginUiEvent.send(LoginUiEvent.Error("Identifier can not be empty"))
        return
    }
    // The emptiness check runs first, so an empty identifier reports the empty error even when the
    // confirmation differs.
    if (identifier != confirmIdentifier) {
        _loginUiEvent.send(LoginUiEvent.Error("Identifiers do not match"))
        return
    }
    // Set by the error handler and read after getResultAsync returns, so this relies on the
    // callbacks having run by then.
    val userNotFound = Ref.BooleanRef()
    _loginUiState.update { it.copy(isLoading = true) }
    getResultAsync(
        repoCall = SendResetPasswordLinkCall(this, identifier)::invoke,
        onSuccess = SendResetPasswordLinkSuccess(this)::invoke,
        onError = SendResetPasswordLinkErrorHandler(isOnChvApp, this, userNotFound)::invoke,
    )
    // The Firebase lookup runs only when userNotFound was set and isOnChvApp is false. For
    // example, userNotFound true with isOnChvApp true still clears loading and returns here.
    if (!userNotFound.element || isOnChvApp) {
        _loginUiState.update { loginUiState.value.copy(isLoading = false) }
        return
    } else {
        scope.log("Result is $identifier")
        val firebaseUserExists = getFirebaseUser(identifier)
        // A null result and a success value other than true both fall through to the generic
        // no-account error.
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
