/*
 * Takes the data out of the validated registration request and passes it to the repository's
 * registerUser call. It then returns that SimpleResource for the caller to check.
 */
package com.example.core.features.auth.domain.viewmodel

import com.example.core.core.utils.SimpleResource
import com.example.uppapp.core.data.remote.models.user_profile_auth.RegisterAccountRequest
import com.example.uppapp.core.data.remote.models.user_profile_auth.RegisterAccountResponse
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
internal suspend fun AuthViewModel.registerUserCall(validRequest: SimpleResource<RegisterAccountRequest>): SimpleResource<RegisterAccountResponse> {
    return repository.registerUser(validRequest.data!!)
}
