/*
 * Finishes a registration response. For an account of type Default, it builds a LoginResponse from
 * the registration fields and saves the auth entity through the repository. It then marks login
 * state as authenticated and asks the global view model to load the user's settings. Next it sends
 * a success event with the user id, plus the Firebase uid when the request had a Phone contact,
 * and sets registration state to successful. Any other account type, including a null account,
 * sends an Error event and marks registration unsuccessful.
 */
package com.example.core.features.auth.domain.viewmodel

import com.example.core.core.utils.SimpleResource
import com.example.core.features.auth.domain.model.RegistrationUiEvent
import com.example.uppapp.core.data.remote.models.user_profile_auth.LoginResponse
import com.example.uppapp.core.data.remote.models.user_profile_auth.RegisterAccountRequest
import com.example.uppapp.core.data.remote.models.user_profile_auth.RegisterAccountResponse
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.update

@ExperimentalCoroutinesApi
internal suspend fun AuthViewModel.registerResponseHandler(response: RegisterAccountResponse, isLoading: Boolean?, validRequest:SimpleResource<RegisterAccountRequest>) {
    val account = response.account
    if (account?.type == "Default") {
        //Only "Default" accounts are logged in right after registration.
        val loginResponse = LoginResponse(response.token,response.user, response.account, response.refreshToken)
        // In the login state update below, a null isLoading keeps the current loading value
        // instead of overwriting it.
        val authObject = createAuthEntity(loginResponse)
        //Create the auth entity
        repository.addAuthObject(authObject)
        //Save auth object to device.
        _loginUiState.update { currentState ->
            currentState.copy(
                authToken = response.token,
                isAuthenticated = true,
                authResponse = loginResponse,
                authEntity = authObject,
                accountUser = response.user,
                isLoading = isLoading ?: _loginUiState.value.isLoading,
            )
        } //Update the ViewModel State

        // Load the user's settings
        globalAppViewmodel.getUserSettingsAsync(response.user?.id)

        //check if the user has a phone number as their contact for registration.
        val phoneNumberContact: String? =
            validRequest.data?.contacts?.firstOrNull { it.type == "Phone" }?.address
        print("The phone number is $phoneNumberContact")
        // With no Phone contact, or no request data at all, the success event carries only the
        // user id.
        if (phoneNumberContact == null) {
            _registrationUiEvent.send(RegistrationUiEvent.RegistrationSuccessFull(userId = response.user?.id))
        } else {
            //Look up the Firebase user for the phone contact.
            val firebaseUser =
                getFirebaseUser(phoneNumberContact)
            _registrationUiEvent.send(
                RegistrationUiEvent.RegistrationSuccessFull(
                    userId = response.user?.id,
                    firebaseUid = firebaseUser?.user_id
                )
            )
        }
        // Registration loading is cleared only in this branch; the error branch below changes only
        // registrationIsSuccessful.
        _registrationUiState.update { currentState ->
            currentState.copy(
                isLoading = false,
                registrationIsSuccessful = true
            )
        }
    } else {
        _registrationUiEvent.send(RegistrationUiEvent.Error("Error logging you you in on this account"))
        _registrationUiState.update { currentState ->
            currentState.copy(
                registrationIsSuccessful = false
            )
        }
    }
}
