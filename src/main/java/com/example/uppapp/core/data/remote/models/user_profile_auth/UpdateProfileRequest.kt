package com.example.uppapp.core.data.remote.models.user_profile_auth

/**
 * This data class represents the request body for updating a user's profile.
 */
data class UpdateProfileRequest(

    val firstName: String,
    val lastName: String,
    val otherNames: List<String> = emptyList(),
    val country: String,
    /**
     * the id of the selected profile image
     */
     val profileImage: Int
)
