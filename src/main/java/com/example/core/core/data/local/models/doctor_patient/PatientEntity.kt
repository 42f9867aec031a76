/*
 * Stores a patient as flat, nullable fields for local paged storage, and fromUser builds one from
 * a remote User. The user's otherNames and linkedAccounts are turned into strings with toJson, and
 * a null one stays null. Every field except id and enabled defaults to null, and enabled defaults
 * to false, so partial rows can be built.
 */
package com.example.core.core.data.local.models.doctor_patient

import com.example.core.core.data.local.models.BasePagingEntity
import com.example.core.core.utils.Extensions.toJson
import com.example.uppapp.core.data.remote.models.user_profile_auth.User

data class PatientEntity(
    override val id: Long,
    val arcode: String? = null,
    val enabled: Boolean = false,
    val firstName: String? = null,
    val lastName: String? = null,
    val otherNames: String? = null,
    val linkedAccounts: String? = null,
    val profilePicture: Long? = null,
    val country: String? = null,
    val referralCode: String? = null,
    val referrer: String? = null,
    val bcWallet: String? = null,
    val userGroup: Long? = null,
    val created: Long? = null,
    val updated: Long? = null
) : BasePagingEntity {

    companion object {
        /**
         * A null user id becomes 0, so all such users share id 0, and userGroup is always left
         * null here whatever the user holds.
         */
        fun fromUser(user: User): PatientEntity {
            return PatientEntity(
                id = user.id ?: 0,
                arcode = user.arcode,
                enabled = user.enabled,
                firstName = user.firstName,
                lastName = user.lastName,
                otherNames = user.otherNames?.toJson(),
                linkedAccounts = user.linkedAccounts?.toJson(),
                profilePicture = user.profilePicture,
                country = user.country,
                referralCode = user.referralCode,
                referrer = user.referrer,
                bcWallet = user.bc_wallet,
                userGroup = null,
                created = user.created,
                updated = user.updated
            )
        }
    }

}
