/*
 * Bundles an Account, two User records, an OrganisationResponse and a doctor id into one
 * ApiResponse. Every part defaults to null, so any of them may be absent. The companion factory
 * rebuilds the bundle from a stored UserProfileResponseEntity.
 */
package com.example.core.core.data.remote.models.user_profile_auth

import com.example.core.core.data.local.models.userProfile.UserProfileResponseEntity
import com.example.core.core.data.remote.models.doctor.OrganisationResponse
import com.example.core.core.utils.Extensions.fromJson
import com.example.uppapp.core.data.remote.models.user_profile_auth.Account
import com.example.uppapp.core.data.remote.models.user_profile_auth.ApiResponse
import com.example.uppapp.core.data.remote.models.user_profile_auth.User

data class AccountDetail(
    val account: Account? = null,
    val loggedInUser: User? = null,
    val accessingInfoOf: User? = null,
    val org: OrganisationResponse? = null,
    val doctorId:Long?=null,
): ApiResponse{
    companion object{

        /**
         * Each entity field that is non-null is parsed with fromJson into its target class. A null
         * field skips the parse through the safe call and leaves the property null, while doctorId
         * is copied across directly.
         */
        fun fromUserProfileResponseEntity(userProfileResponseEntity: UserProfileResponseEntity):AccountDetail{
            return AccountDetail(
                account = userProfileResponseEntity.account?.fromJson(Account::class.java),
                loggedInUser = userProfileResponseEntity.loggedInUser?.fromJson(User::class.java),
                accessingInfoOf = userProfileResponseEntity.accessingInfoOf?.fromJson(User::class.java),
                org = userProfileResponseEntity.org?.fromJson(OrganisationResponse::class.java),
                doctorId = userProfileResponseEntity.doctorId

            )
        }
    }
}
