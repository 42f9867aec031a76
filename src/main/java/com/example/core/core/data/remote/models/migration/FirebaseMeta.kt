/*
 * Immutable metadata record where every field is nullable with a null default, so callers may set
 * any subset; it implements ApiResponse.
 */
package com.example.core.core.data.remote.models.migration

import com.example.uppapp.core.data.remote.models.user_profile_auth.ApiResponse

data class FirebaseMeta(
    val created: Long? = null,
    val firebaseUserIdentity: FirebaseAccount? = null,
    val path: String? = null,
    val status: String? = null,
    val type: String? = null,
    val updated: Long? = null,
    val comment: String? = null
): ApiResponse
