/*
 * Describes one diagnosis with its name, attached doctor notes, ids and timestamps, and can be
 * used wherever an ApiResponse is expected.
 */
package com.example.uppapp.core.data.remote.models.hospital_visit

import com.example.uppapp.core.data.remote.models.user_profile_auth.ApiResponse

data class DiagnosisResponse(
    val created: Long? = null,
    val entityId: Long? = null,
    val id: Long? = null,
    val name: String? = null,
    val notes: List<DoctorNoteResponse>? = null,
    val updated: Long? = null
):ApiResponse{}
