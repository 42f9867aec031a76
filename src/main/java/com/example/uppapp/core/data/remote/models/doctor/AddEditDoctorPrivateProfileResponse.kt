/*
 * Response for adding or editing a doctor's private profile, with practiceLicense, signature and
 * passport as FileChild objects.
 */
package com.example.uppapp.core.data.remote.models.doctor

import com.example.uppapp.core.data.remote.models.files.FileChild

/**
 * Education, speciality and enabled default to empty lists and false when not passed to the
 * constructor; speciality is a list of strings, not the request's GetSpecialitiesResponseItem
 * list.
 */
data class AddEditDoctorPrivateProfileResponse (
    val id: Int,
    val workRegistrationNumber: String,
    val identificationNumber: String,
    val practiceLicense: FileChild,
    val signature: FileChild,
    val passport: FileChild,
    val education: List<Education> = listOf(),
    val speciality: List<String> = listOf(),
    val enabled: Boolean = false
)
