/*
 * Groups one doctor's profileId and accountId with nested user, public profile, address and
 * FileChild objects for the image and banner.
 */
package com.example.uppapp.core.data.remote.models.doctor

import com.example.core.core.data.remote.models.user_profile_auth.GetAddressResponse
import com.example.uppapp.core.data.remote.models.files.FileChild
import com.example.uppapp.core.data.remote.models.user_profile_auth.User

/**
 * Every field defaults to null except specialities, which defaults to an empty list, so code can
 * loop over it without a null check; unlike AddEditDoctorPublicProfile, the image fields here are
 * FileChild objects.
 */
data class DoctorListingResponse(
                                 val profileId: Long? = null,
                                 val accountId: Long? = null,
                                 val profileImage: FileChild? = null,
                                 val banner: List<FileChild>? = null,
                                 val address: GetAddressResponse? = null,
                                 val user: User? = null,
                                 val profile: DoctorPublicProfile? = null,
                                 val specialities: List<GetSpecialitiesResponseItem> = emptyList(),
)
