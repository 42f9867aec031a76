/*
 * Holds an account record keyed by a FirebaseAccountId, and implementing ApiResponse lets it stand
 * wherever that type is accepted.
 */
package com.example.core.core.data.remote.models.migration

import com.example.uppapp.core.data.remote.models.user_profile_auth.ApiResponse

data class FirebaseAccount(val created: Long? = null, val firebaseId: String? = null, val id: FirebaseAccountId? = null, val updated: Long? = null) : ApiResponse
