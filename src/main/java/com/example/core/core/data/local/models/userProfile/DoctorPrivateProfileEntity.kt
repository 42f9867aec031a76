/*
 * Stores a doctor's private profile as a flat record: the companion mapper copies scalar fields
 * from a DoctorPrivateProfile and turns five of its fields into JSON strings with toJson.
 */
package com.example.core.core.data.local.models.userProfile

import com.example.core.core.utils.Extensions.toJson
import com.example.uppapp.core.data.remote.models.doctor.DoctorPrivateProfile

/**
 * id is the only required field; every other property is nullable and defaults to null.
 */
data class DoctorPrivateProfileEntity(
    val id: Long ,
    val accountId: Long? = null,
    val speciality: String? = null,
    val edication: String? = null,
    val license: String? = null,
    val signature: String? = null,
    val passport: String? = null,
    val userId: Long? = null,
    val workRegistrationNumber: String? = null,
    val identificationNumber: String? = null,
    val type: String? = null,
    val verified: Boolean? = null,
    val enabled: Boolean? = null,
    val created: Long? = null,
    val updated: Long? = null
) {
    companion object {
        fun fromPrivateProfileResponse(profile: DoctorPrivateProfile): DoctorPrivateProfileEntity{
            // A missing profile.id becomes 1L, so all such profiles share id 1; the toJson calls
            // run only on non-null values, leaving null fields null rather than JSON text.
            return DoctorPrivateProfileEntity(
                id = profile.id ?: 1L,
                accountId = profile.accountId,
                speciality = profile.speciality?.toJson(),
                edication = profile.edication?.toJson(),
                license = profile.license?.toJson(),
                signature = profile.signature?.toJson(),
                passport = profile.passport?.toJson(),
                workRegistrationNumber = profile.workRegistrationNumber,
                identificationNumber = profile.identificationNumber,
                type = profile.type,
                verified = profile.verified,
                enabled = profile.enabled,
                created = profile.created,
                updated = profile.updated
            )
        }
    }
}
