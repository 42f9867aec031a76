package com.example.uppapp.core.data.remote.models.user_profile_auth

/**
 * Password reset - provide identifier.
 */
data class ResetPasswordIdentifierRequest(
    val identifier: String? = null
)
