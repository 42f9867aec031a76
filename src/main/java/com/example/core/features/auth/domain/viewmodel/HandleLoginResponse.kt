package com.example.core.features.auth.domain.viewmodel

import android.annotation.SuppressLint
import com.example.core.features.auth.domain.model.LoginUiEvent
import com.example.uppapp.core.data.remote.models.user_profile_auth.LoginResponse
import kotlinx.coroutines.flow.update

/**
 * The type check is an exact, case-sensitive match, and a null account is rejected.
 */
@SuppressLint("SuspiciousIndentation")
suspend fun AuthViewModel.handleLoginResponse(loginResponse: LoginResponse, isPopup: Boolean?) {
    // only "Default" accounts may log in here
    if (loginResponse.account?.type == "Default") {
        // create auth entity using login response
        // add auth entity to repository
        // update loginUiState with auth entity
        // update loginUiState with login response


        val authEntity = createAuthEntity(loginResponse)
        // The entity is stored before the state reports the user as logged in.
        repository.addAuthObject(authEntity)
        // A null isPopup keeps the current isLoading. Otherwise isLoading becomes isPopup.
        _loginUiState.update {
            it.copy(
                authToken = loginResponse.token,
                isAuthenticated = true,
                authResponse = loginResponse,
                authEntity = authEntity,
                accountUser = loginResponse.user,
                 isLoading = isPopup ?: loginUiState.value.isLoading
            )
        }
        // get settings
        globalAppViewmodel.getUserSettingsAsync(loginResponse.user?.id)

    } else {
        // The state is left logged out, and only isLoading may change.
        _loginUiEvent.send(
            LoginUiEvent.Error(
                "You are not allowed to login to this account"
            )
        )
        _loginUiState.value =
            loginUiState.value.copy(isLoading = isPopup ?: loginUiState.value.isLoading)


    }
}
