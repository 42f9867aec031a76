/*
 * Maps one referral into a Room row in the "referral" table and builds that row from a network
 * ReferralResponse. Plain values such as timestamps, names and status are copied across unchanged.
 * The patient's id is also copied into its own patientId column, so it can be read without parsing
 * the stored JSON. The row acts as a BasePagingEntity through the overridden id.
 */
package com.example.core.core.data.local.models.referrals

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.example.core.core.data.local.models.BasePagingEntity
import com.example.core.core.data.remote.models.referrals.ReferralResponse
import com.example.core.core.utils.Extensions.toJson

/**
 * With autoGenerate, Room treats an id of 0 as unset and assigns a new one on insert. So a
 * response whose id is null, mapped to 0 below, always becomes a new row.
 */
@Entity("referral")
data class ReferralEntity(
    @PrimaryKey(autoGenerate = true)
    override val id: Long,
    val created: Long? = null,
    val instructions: String? = null,
    val issuedAt: Long? = null,
    val issuedBy: String? = null,
    val issuedFrom: String? = null,
    val orgContacts: String? = null,
    val orgName: String? = null,
    val reason: String? = null,
    val receivedAt: Long? = null,
    val receiverContact: String? = null,
    val receiverName: String? = null,
    val patientId: Long?= null,
    val status: String? = null,
    val patient: String? = null,
    val referredAppointment: String? = null,
    val originatingVisit: String? = null,
    val referredVisit: String? = null,
    val state: String? = null,
    val updated: Long? = null,
) : BasePagingEntity {
    /**
     * A null nested value stays null rather than being serialized. Example: a patient object with
     * id 42 gives patientId = 42, and patient holds that whole object as JSON.
     */
    companion object {

        // Nested response objects are stored as JSON strings
        fun fromReferralResponse(
            referralResponse: ReferralResponse
        ) = ReferralEntity(
            id = referralResponse.id?.toLong() ?: 0,
            created = referralResponse.created,
            instructions= referralResponse.instructions?.toJson(),
            issuedAt = referralResponse.issuedAt,
            issuedBy = referralResponse.issuedBy?.toJson(),
            issuedFrom = referralResponse.issuedFrom?.toJson(),
            orgContacts = referralResponse.orgContacts?.toJson(),
            orgName = referralResponse.orgName,
            reason = referralResponse.reason?.toJson(),
            receivedAt = referralResponse.receivedAt,
            receiverContact = referralResponse.receiverContact?.toJson(),
            receiverName = referralResponse.receiverName,
            status = referralResponse.status,
            patient = referralResponse.patient?.toJson(),
            patientId = referralResponse.patient?.id,
            referredAppointment = referralResponse.referredAppointment?.toJson(),
            originatingVisit = referralResponse.originatingVisit?.toJson(),
            referredVisit = referralResponse.referredVisit?.toJson(),
            state = referralResponse.state,
            updated = referralResponse.updated,
        )
    }
}
