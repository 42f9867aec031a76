/*
 * Summarises one hospital visit from the remote API as ids and Long timestamps, with every field
 * nullable and defaulting to null.
 */
package com.example.uppapp.core.data.remote.models.hospital_visit

import com.example.uppapp.core.data.remote.models.user_profile_auth.ApiResponse

data class HospitalVisitOverviewResponse (
    val created: Long? = null,
    val ended: Long? = null,
    val externalVisitId: String? = null,
    val id: Long? = null,
    val started: Long? = null,
    val updated: Long? = null
): ApiResponse
