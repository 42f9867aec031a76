/*
 * Holds a credential's id, type, secret, encrypted secret and keyId, all nullable and defaulting
 * to null.
 */
package com.example.uppapp.core.data.remote.models.user_profile_auth

data class Credential(
    val id: Int? = null,
    val type: String? = null,
    val secret: String? = null,
    val secretEncrypted: String? = null,
    val keyId: Long? = null
)
