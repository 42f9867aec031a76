/*
 * Holds one test result's value, unit and sample as nullable strings, exposed as an ApiResponse.
 */
package com.example.uppapp.core.data.remote.models.hospital_visit

import com.example.uppapp.core.data.remote.models.user_profile_auth.ApiResponse

data class TestOrderResultResponse(
    val created: Long? = null,
    val id: Long? = null,
    val sample: String? = null,
    val unit: String? = null,
    val updated: Long? = null,
    val value: String? = null
) : ApiResponse
