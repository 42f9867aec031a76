/*
 * One patient entry of an organisation that counts as an ApiResponse. Every field may be absent
 * and defaults to null.
 */
package com.example.core.core.data.remote.models.doctor

import com.example.uppapp.core.data.remote.models.user_profile_auth.ApiResponse
import com.example.uppapp.core.data.remote.models.user_profile_auth.User

class GetOrgPatientResponseItem(
    val user: User? = null,
    val externalId: String? = null,
    val userId: Long? = null
):ApiResponse
