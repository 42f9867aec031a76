/*
 * Holds a device token record with its ids and created and updated values; every field defaults to
 * null.
 */
package com.example.uppapp.core.data.remote.models.user_profile_auth

data class SaveFirebaseTokenResponse(
    val created: Long? = null,
    val deviceToken: String? = null,
    val id: Long? = null,
    val updated: Long? = null,
    val userId: Long? = null,
) : ApiResponse
