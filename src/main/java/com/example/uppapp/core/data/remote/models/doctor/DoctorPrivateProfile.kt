/*
 * Holds a doctor's private profile: speciality, education, license, signature and passport files,
 * identity numbers and verification flags. It serves as both a BaseEntity and an ApiResponse. The
 * companion rebuilds it from the local DoctorPrivateProfileEntity by parsing each nested field
 * with fromJson and copying the plain fields unchanged.
 */
package com.example.uppapp.core.data.remote.models.doctor

import com.example.core.core.data.local.models.userProfile.DoctorPrivateProfileEntity
import com.example.core.core.data.remote.models.doctor.GetEducationResponse
import com.example.core.core.data.remote.models.utils.BaseEntity
import com.example.core.core.utils.Extensions.fromJson
import com.example.uppapp.core.data.remote.models.files.GetFiles
import com.example.uppapp.core.data.remote.models.user_profile_auth.ApiResponse

/**
 * Every property defaults to null, so a partly filled response or entity can still be constructed.
 * The created and updated properties override members of BaseEntity.
 */
data class DoctorPrivateProfile(
    val id: Long?=null,
    val accountId: Long?=null,
    val speciality: GetSpecialitiesResponse?=null,
    val edication: GetEducationResponse?=null,
    val license: GetFiles?=null,
    val signature: GetFiles?=null,
    val passport: GetFiles?=null,
    val workRegistrationNumber: String?=null,
    val identificationNumber: String?=null,
    val verified: Boolean?=null,
    val type: String?=null,
    val enabled: Boolean?=null,
    override val created: Long?=null,
    override val updated: Long?=null
) : BaseEntity(),ApiResponse{
    companion object{
        // Nested objects are stored as JSON strings in the local entity
        fun fromDoctorPrivateEntity(profile: DoctorPrivateProfileEntity): DoctorPrivateProfile {
            // Each JSON field is parsed only when the entity's string is non-null; a null string
            // leaves the property null without calling fromJson. All fourteen constructor
            // properties are passed by name, so their order here does not matter.
            return DoctorPrivateProfile(
                license = profile.license?.let { fromJson(it,GetFiles::class.java) },
                passport = profile.passport?.let { fromJson(it,GetFiles::class.java) },
                signature = profile.signature?.let { fromJson(it,GetFiles::class.java) },
                edication = profile.edication?.let { fromJson(it,GetEducationResponse::class.java) },
                speciality = profile.speciality?.let {  fromJson(it,GetSpecialitiesResponse::class.java) },
                enabled = profile.enabled,
                workRegistrationNumber = profile.workRegistrationNumber,
                id = profile.id,
                updated = profile.updated,
                created = profile.created,
                verified = profile.verified,
                type = profile.type,
                identificationNumber = profile.identificationNumber,
                accountId = profile.accountId
            )
        }
    }
}
