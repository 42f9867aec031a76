/*
 * Request body for adding or editing a doctor's private profile, where every field is nullable and
 * defaults to null.
 */
package com.example.uppapp.core.data.remote.models.doctor

/**
 * Document fields practiceLicense, signature and passport are plain Long values here, unlike the
 * FileChild objects in the matching response.
 */
data class AddEditDoctorPrivateProfileRequest (
    val workRegistrationNumber: String? = null,
    val identificationNumber: String? = null,
    val practiceLicense: Long? = null,
    val signature: Long? = null,
    val passport: Long? = null,
    val education: List<Education>? = null,
    val enabled: Boolean? = null,
    val speciality: List<GetSpecialitiesResponseItem>? = null
)
