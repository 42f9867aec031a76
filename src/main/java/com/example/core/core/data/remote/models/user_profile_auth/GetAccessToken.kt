/*
 * Carries two optional access-token strings, accessToken and accessTokenV2, as an ApiResponse.
 */
package com.example.core.core.data.remote.models.user_profile_auth

import com.example.uppapp.core.data.remote.models.user_profile_auth.ApiResponse

data class GetAccessToken(
    val accessToken: String? = null,
    val accessTokenV2: String? = null
): ApiResponse
