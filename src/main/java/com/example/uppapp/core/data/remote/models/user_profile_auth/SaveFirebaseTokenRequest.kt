/*
 * Pairs a Firebase token with a user id; the token may be null.
 */
package com.example.uppapp.core.data.remote.models.user_profile_auth

data class SaveFirebaseTokenRequest(
    val userId: Long,
    val token: String? = null
)
