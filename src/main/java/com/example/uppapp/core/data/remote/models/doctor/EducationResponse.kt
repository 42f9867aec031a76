/*
 * Wraps an optional Education with its own id and timestamps and is typed as ApiResponse. Its id
 * is a separate field from the nested education's id.
 */
package com.example.uppapp.core.data.remote.models.doctor

import com.example.core.core.data.remote.models.utils.BaseEntity
import com.example.uppapp.core.data.remote.models.user_profile_auth.ApiResponse

data class EducationResponse(
    val id: Long? = null,
    val education: Education? = null,
    override val created: Long? = null,
    override val updated: Long? = null
) : BaseEntity(), ApiResponse
