/*
 * Wraps the given address in a SendVerificationCodeRequest and returns the repository's
 * sendVerification result. The caller handles success and error.
 */
package com.example.core.features.auth.domain.viewmodel

import com.example.core.core.utils.SimpleResource
import com.example.uppapp.core.data.remote.models.user_profile_auth.SendVerificationCodeRequest
import com.example.uppapp.core.data.remote.models.user_profile_auth.SendVerificationCodeResponse
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
internal suspend fun AuthViewModel.sendVerificationCodeCall(address:String): SimpleResource<SendVerificationCodeResponse> {
    // The address is not checked here before the request is built.
    return repository.sendVerification(
        SendVerificationCodeRequest(
            address
        )
    )

}
