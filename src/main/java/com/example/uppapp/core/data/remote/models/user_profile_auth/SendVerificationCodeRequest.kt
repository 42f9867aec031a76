package com.example.uppapp.core.data.remote.models.user_profile_auth

/**
 * This data class represents the request body for sending a verification code.
 */
data class SendVerificationCodeRequest(
    /**The address to send the verification code to.*/
    val address: String,
)
