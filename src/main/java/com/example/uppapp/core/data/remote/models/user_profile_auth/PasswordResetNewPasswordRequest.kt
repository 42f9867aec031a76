package com.example.uppapp.core.data.remote.models.user_profile_auth

/**
 * Password reset - new password request, as plain or encrypted secret with its key id.
 */
data class PasswordResetNewPasswordRequest(
    val secret: String? = null,
    val secretEncrypted: String? = null,
    val keyId: Long? = null
)
