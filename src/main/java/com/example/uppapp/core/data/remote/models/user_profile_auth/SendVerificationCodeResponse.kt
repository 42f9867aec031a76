package com.example.uppapp.core.data.remote.models.user_profile_auth

/**
 * This data class represents the response object for sending a verification code.
 */
data class SendVerificationCodeResponse(
    /** The response message indicating the result of the verification code send. */
    val message: String? = null
) : ApiResponse
