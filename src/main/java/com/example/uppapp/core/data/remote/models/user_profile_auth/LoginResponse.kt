/*
 * Login reply whose token, refresh token, user and account are all nullable.
 */
package com.example.uppapp.core.data.remote.models.user_profile_auth

data class LoginResponse(
    val token: String? = null,
    val user: User? = null,
    val account: Account? = null,
    val refreshToken: String? = null
) : ApiResponse
