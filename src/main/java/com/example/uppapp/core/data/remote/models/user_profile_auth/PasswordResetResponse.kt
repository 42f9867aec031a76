package com.example.uppapp.core.data.remote.models.user_profile_auth

/**
 * Success response for password reset.
 */
data class PasswordResetResponse(
    val success: Boolean
) : ApiResponse
