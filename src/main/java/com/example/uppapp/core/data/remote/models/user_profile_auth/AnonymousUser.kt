/*
 * Pairs a numeric id with a string identifier; both may be null.
 */
package com.example.uppapp.core.data.remote.models.user_profile_auth

data class AnonymousUser(
    val id: Long? = null,
    val identifier: String? = null
)
