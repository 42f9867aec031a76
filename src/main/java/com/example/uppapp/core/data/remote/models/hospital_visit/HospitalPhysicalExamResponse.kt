/*
 * Describes one physical exam entry with its doctor notes, typed as an ApiResponse.
 */
package com.example.uppapp.core.data.remote.models.hospital_visit

import com.example.uppapp.core.data.remote.models.user_profile_auth.ApiResponse

/**
 * Every field defaults to null, so any of them may be absent.
 */
data class HospitalPhysicalExamResponse(
    val created: Long? = null,
    val exam: String? = null,
    val id: Long? = null,
    val notes: List<DoctorNoteResponse>? = null,
    val sign: String? = null,
    val updated: Long? = null
): ApiResponse
