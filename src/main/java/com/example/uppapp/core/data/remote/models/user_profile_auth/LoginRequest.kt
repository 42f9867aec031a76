/*
 * Carries login credentials as nullable fields, all defaulting to null.
 */
package com.example.uppapp.core.data.remote.models.user_profile_auth

data class LoginRequest(
    val type: String? = null,
    val identifier: String? = null,
    val secret: String? = null,
    val secretEncrypted: String? = null,
    val keyId: Long? = null
)
