package com.example.uppapp.core.data.remote.models.user_profile_auth

/**
 * Response carrying the password reset token.
 */
data class ResetPasswordLinkSentResponse(
    val resetToken: String? = null
) : ApiResponse
