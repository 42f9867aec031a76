/*
 * Models one prescribed drug with its dosage and instructions as an ApiResponse.
 */
package com.example.uppapp.core.data.remote.models.hospital_visit

import com.example.uppapp.core.data.remote.models.user_profile_auth.ApiResponse

/**
 * Every field is optional with a null default, and instructions are DoctorNoteResponse entries
 * rather than plain strings.
 */
data class PrescriptionEntryResponse(
    val created: Long? = null,
    val dosage: String? = null,
    val drugName: String? = null,
    val id: Long? = null,
    val instructions: List<DoctorNoteResponse>? = null,
    val type: String? = null,
    val updated: Long? = null
) : ApiResponse
