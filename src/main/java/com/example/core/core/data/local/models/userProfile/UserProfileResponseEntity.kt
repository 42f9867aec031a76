/*
 * Flattens an account detail response into a single user_profile row keyed by the id of the
 * profile being accessed. The nested account, user and organisation objects are stored as
 * serialized text.
 */
package com.example.core.core.data.local.models.userProfile

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.example.core.core.data.remote.models.user_profile_auth.AccountDetail
import com.example.core.core.utils.Extensions.toJson

@Entity(tableName = "user_profile")
data class UserProfileResponseEntity(
    @PrimaryKey(autoGenerate = false)
    val accessingInfoOfId: Long,
    val loggedInUserId: Long? = null,
    val account: String? = null, // JSON
    val loggedInUser: String? = null, // JSON
    val accessingInfoOf: String? = null, // JSON
    val org: String? = null, // JSON
    val doctorId: Long? = null
) {
    companion object {
        fun fromUserProfileResponse(userProfileResponse: AccountDetail): UserProfileResponseEntity {
            // The key falls back to 0 when accessingInfoOf or its id is null. loggedInUserId is
            // read out of loggedInUser and also kept inside that field's serialized copy, and
            // doctorId is copied as is.
            return UserProfileResponseEntity(
                accessingInfoOfId = userProfileResponse.accessingInfoOf?.id ?: 0,
                loggedInUserId = userProfileResponse.loggedInUser?.id,
                account = userProfileResponse.account?.toJson(),
                loggedInUser = userProfileResponse.loggedInUser?.toJson(),
                accessingInfoOf = userProfileResponse.accessingInfoOf?.toJson(),
                org = userProfileResponse.org?.toJson(),
                doctorId = userProfileResponse.doctorId
            )
        }
    }
}
