/*
 * Describes a doctor's public profile: account, names, description, practice start year, profile
 * image and banner files, contacts and specialities, plus timestamps and flags.
 */
package com.example.uppapp.core.data.remote.models.doctor

import com.example.core.core.data.remote.models.user_profile_auth.Contacts
import com.example.uppapp.core.data.remote.models.files.FileChild
import com.example.uppapp.core.data.remote.models.user_profile_auth.Account

/**
 * Every property is nullable with a null default. The speciality list may itself be null and may
 * also hold null items, so readers must check both.
 */
data class DoctorProfile(
    val account: Account?=null,
    val banner: List<FileChild>?=null,
    val contact: List<Contacts>?=null,
    val created: Long?=null,
    val enabled: Boolean?=null,
    val firstName: String?=null,
    val id: Long?=null,
    val lastName: String?=null,
    val practiceStartYear: Int?=null,
    val profileDescription: String?=null,
    val profileImage: FileChild?=null,
    val speciality: List<GetSpecialitiesResponseItem?>?=null,
    val updated: Long?=null,
    val userId: Long?=null,
    val verified: Boolean?=null
)
