/*
 * Completes a successful account switch by storing the response's auth entity in the repository
 * and then marking the login state authenticated with the new token.
 */
package com.example.core.features.auth.domain.viewmodel

import com.example.uppapp.core.data.remote.models.user_profile_auth.LoginResponse
import kotlinx.coroutines.flow.update

internal suspend fun AuthViewModel.handleSwitchAccountSuccess(loginResponse: LoginResponse, isLoading: Boolean? = null) {
    repository.addAuthObject(createAuthEntity(loginResponse))
    _loginUiState.update {
        it.copy(
            authToken = loginResponse.token,
            authResponse =  loginResponse,
            authEntity = createAuthEntity(loginResponse),
            isAuthenticated = true,
            isError = false,
            errorMessage = "",
            switchingAccountIsSuccesfull = true,
            isLoading = isLoading ?: _loginUiState.value.isLoading,
        )
    }
}
