/*
 * Holds the fields for creating a referral; every property is nullable and defaults to null, so
 * callers set only the ones they need.
 */
package com.example.core.core.data.remote.models.referrals

import com.example.core.core.data.remote.models.doctor.OrganisationResponse
import com.example.uppapp.core.data.remote.models.hospital_visit.DoctorNoteResponse
import com.example.uppapp.core.data.remote.models.user_profile_auth.ApiResponse
import com.example.uppapp.core.data.remote.models.user_profile_auth.User

/**
 * As a data class it gets equality, copy and toString over all eleven properties, and it also
 * counts as an ApiResponse.
 */
data class CreateReferralRequest(
    val doctorId: Long? = null,
    val instructions: List<DoctorNoteResponse>? = null,
    val issuedAt: String? = null,
    val organisation: OrganisationResponse? = null,
    val organisationId: Long? = null,
    val reason: List<DoctorNoteResponse>? = null,
    val receivedAt: String? = null,
    val receiver: User? = null,
    val referredVisitId: Long? = null,
    val refferedAppointmentId: Long? = null,
    val status: String? = null
): ApiResponse
