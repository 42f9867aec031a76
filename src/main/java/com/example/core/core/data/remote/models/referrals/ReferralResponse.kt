/*
 * Models a referral returned by the remote API and rebuilds it from a locally stored
 * ReferralEntity. The companion factory copies plain values as they are and parses the entity's
 * encoded nested fields back into their response types, so cached referrals come back in the same
 * shape as fresh API data.
 */
package com.example.core.core.data.remote.models.referrals

import com.example.core.core.data.local.models.referrals.ReferralEntity
import com.example.core.core.data.remote.models.utils.GetStringList
import com.example.core.core.utils.Extensions.fromJson
import com.example.uppapp.core.data.remote.models.doctor.GetDoctorNoteResponse
import com.example.uppapp.core.data.remote.models.hospital_visit.HospitalVisitOverviewResponse
import com.example.uppapp.core.data.remote.models.schedule_appointment.BookAppointmentResponse
import com.example.uppapp.core.data.remote.models.user_profile_auth.ApiResponse
import com.example.uppapp.core.data.remote.models.user_profile_auth.User

/**
 * Every property is nullable and defaults to null, so an instance can be built from any subset of
 * fields. issuedFrom is typed Any and is never parsed into a specific type.
 */
data class ReferralResponse (
    val created: Long? = null,
    val id: Long? = null,
    val instructions: GetDoctorNoteResponse? = null,
    val issuedAt: Long? = null,
    val issuedBy: User? = null,
    val issuedFrom: Any? = null,
    val orgContacts: GetStringList? = null,
    val orgName: String? = null,
    val reason: GetDoctorNoteResponse? = null,
    val receivedAt: Long? = null,
    val receiverContact: GetStringList? = null,
    val receiverName: String? = null,
    val status: String? = null,
    val patient: User? = null,
    val referredAppointment: BookAppointmentResponse? = null,
    val originatingVisit: HospitalVisitOverviewResponse? = null,
    val referredVisit: HospitalVisitOverviewResponse? = null,
    val state: String? = null,
    val updated: Long? = null,
): ApiResponse {
    /**
     * The factory sits in the companion object so callers can convert an entity without first
     * having a response instance.
     */
    companion object{

        // Builds a response from a stored entity, parsing its JSON-encoded fields
        fun fromReferralEntity(referralEntity: ReferralEntity): ReferralResponse {
            // Each encoded field is parsed only through a safe call, so a null stored value stays
            // null rather than being parsed. instructions and reason both become
            // GetDoctorNoteResponse, and both visit fields become HospitalVisitOverviewResponse.
            // issuedFrom, ids, timestamps and status strings are copied unchanged.
            return ReferralResponse(
                id = referralEntity.id,
                created = referralEntity.created,
                instructions = referralEntity.instructions?.fromJson(GetDoctorNoteResponse::class.java),
                issuedAt = referralEntity.issuedAt,
                issuedBy = referralEntity.issuedBy?.fromJson(User::class.java),
                issuedFrom = referralEntity.issuedFrom,
                orgContacts = referralEntity.orgContacts?.fromJson(GetStringList::class.java),
                orgName = referralEntity.orgName,
                reason = referralEntity.reason?.fromJson(GetDoctorNoteResponse::class.java),
                receivedAt = referralEntity.receivedAt,
                receiverContact = referralEntity.receiverContact?.fromJson(GetStringList::class.java),
                receiverName = referralEntity.receiverName,
                status = referralEntity.status,
                patient = referralEntity.patient?.fromJson(User::class.java),
                referredAppointment = referralEntity.referredAppointment?.fromJson(BookAppointmentResponse::class.java),
                originatingVisit = referralEntity.originatingVisit?.fromJson(HospitalVisitOverviewResponse::class.java),
                referredVisit = referralEntity.referredVisit?.fromJson(HospitalVisitOverviewResponse::class.java),
                state = referralEntity.state,
                updated = referralEntity.updated
            )
        }
    }
}
