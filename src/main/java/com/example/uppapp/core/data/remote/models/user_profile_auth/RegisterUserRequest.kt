/*
 * Request adding a user by identifier, with a role and permissions.
 */
package com.example.uppapp.core.data.remote.models.user_profile_auth

data class RegisterUserRequest(
    val identifier: String,
    val permissions: AccountPermissionsResponse,
    val role: String
)
