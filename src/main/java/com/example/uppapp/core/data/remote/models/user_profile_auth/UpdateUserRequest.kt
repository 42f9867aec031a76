/*
 * Holds optional user fields for an update; each defaults to null, and the names mix snake_case
 * and camelCase.
 */
package com.example.uppapp.core.data.remote.models.user_profile_auth

data class UpdateUserRequest(
    val country: String? = null,
    val first_name: String? = null,
    val last_name: String? = null,
    val other_names: List<String>? = null,
    val profileImage: Long? = null
)
