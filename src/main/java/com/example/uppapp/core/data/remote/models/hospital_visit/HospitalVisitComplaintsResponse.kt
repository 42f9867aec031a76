/*
 * Carries one symptom and its doctor notes from the remote API, both nullable and null by default.
 */
package com.example.uppapp.core.data.remote.models.hospital_visit

import com.example.core.core.data.remote.models.hospital_visit.Symptom
import com.example.uppapp.core.data.remote.models.user_profile_auth.ApiResponse

data class HospitalVisitComplaintsResponse(
    val notes: List<DoctorNoteResponse>? = null,
    val symptom: Symptom? = null
): ApiResponse
