/*
 * Registration reply with the same nullable token, refresh token, user and account fields as
 * login.
 */
package com.example.uppapp.core.data.remote.models.user_profile_auth

data class RegisterAccountResponse(
        val token: String? = null,
        val user: User? = null,
        val account: Account? = null,
        val refreshToken: String? = null
    ) : ApiResponse
