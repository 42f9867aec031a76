/*
 * Room row that keeps, for each key, the previous and next paging keys, passed on to
 * BaseRemoteKeys.
 */
package com.example.core.core.data.local.models.referrals

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.example.core.core.data.local.models.BaseRemoteKeys

@Entity("referral_remote_keys")
data class ReferralRemoteKeys(
    @PrimaryKey
    val key: Long,
    val pKey: Int?,
    val nKey: Int?
) : BaseRemoteKeys(key, pKey, nKey)
