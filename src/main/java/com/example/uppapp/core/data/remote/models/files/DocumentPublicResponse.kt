/*
 * Holds the profile and banner FileChild lists, and each one defaults to an empty list rather than
 * null.
 */
package com.example.uppapp.core.data.remote.models.files

import com.example.uppapp.core.data.remote.models.user_profile_auth.ApiResponse

data class DocumentPublicResponse(
    val profile: List<FileChild> = listOf(),
    val banner: List<FileChild> = listOf()
) : ApiResponse
