/*
 * Sends a login error event whose text depends on the failure code.
 */
package com.example.core.features.auth.domain.viewmodel

import com.example.core.core.data.remote.models.user_profile_auth.GetAccessToken
import com.example.core.features.auth.domain.model.LoginUiEvent

suspend fun AuthViewModel.onLoginError(code: Int?, message: String?, data: GetAccessToken? = null, isLoading: Boolean? = null) {
    // 403 and 406 get a fixed permission text; any other code, or null, uses message, falling back
    // to a generic text.
    val errorMessage = when (code) {
        403, 406 -> "You do not have the necessary permission to access this account"
        else -> message ?: "An error occurred"
    }
    _loginUiEvent.send(LoginUiEvent.Error(errorMessage))
}
