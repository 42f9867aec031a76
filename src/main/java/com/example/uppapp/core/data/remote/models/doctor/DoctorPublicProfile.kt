/*
 * Holds a doctor's public profile as read from the remote API. It gathers contact, address,
 * specialities, profile image, banner images and status flags into one value, which is also an
 * ApiResponse.
 */
package com.example.uppapp.core.data.remote.models.doctor

import com.example.afyarekodui.data.remote.models.api.GetContactsResponse
import com.example.core.core.data.remote.models.user_profile_auth.GetAddressResponse
import com.example.core.core.data.remote.models.utils.BaseEntity
import com.example.uppapp.core.data.remote.models.files.FileChild
import com.example.uppapp.core.data.remote.models.user_profile_auth.ApiResponse

/**
 * Every field defaults to null, so a payload that lacks any key still builds. Callers must
 * null-check even verified, enabled and featured. The created and updated fields override
 * BaseEntity's timestamps.
 */
data class DoctorPublicProfile(
    val id: Long? = null,
    val userId: Long? = null,
    val contact: GetContactsResponse? = null,
    val address: GetAddressResponse? = null,
    val speciality: List<GetSpecialitiesResponseItem>? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val practiceStartYear: Long? = null,
    val profileDescription: String? = null,
    val profileImage: FileChild? = null,
    val banner: List<FileChild>? = null,
    val verified: Boolean? = null,
    val enabled: Boolean? = null,
    val featured: Boolean? = null,

    override val created: Long? = null,
    override val updated: Long? = null
) : BaseEntity(), ApiResponse
