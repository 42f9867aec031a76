/*
 * Pairs optional metadata with optional user data; both default to null.
 */
package com.example.core.core.data.remote.models.migration

data class FirebaseUserResponse(
    val meta: FirebaseMeta? = null,
    val data: FirebaseUserData? = null
)
