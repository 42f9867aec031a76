/*
 * Caches referrals for paging, listed all together or for one patient. Rows replace on conflict,
 * and referral remote keys are found by referral id, with a delete-all for each table.
 */
package com.example.core.core.data.local.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.example.core.core.data.local.models.referrals.ReferralEntity
import com.example.core.core.data.local.models.referrals.ReferralRemoteKeys

@Dao
interface ReferralDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllReferrals(referrals: List<ReferralEntity>)

    /**
     * Ascending id gives a fixed page order across refreshes.
     */
    @Query(
        "SELECT * FROM referral_table " +
                "ORDER BY id ASC"
    )
    fun getAllReferrals(): PagingSource<Int, ReferralEntity>

    @Query("SELECT * FROM referral_table " +
            "WHERE patientId = :patientId " +
            "ORDER BY id ASC")
    /**
     * Same ordering as getAllReferrals, restricted to one patient.
     */
    fun getAllReferralsByPatient(patientId: Long): PagingSource<Int, ReferralEntity>

    @Query("DELETE FROM referral_table")
    suspend fun clearAllReferrals()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertReferralsRemoteKeys(remoteKey: List<ReferralRemoteKeys>)

    /**
     * Returns null when no key row exists for that referral.
     */
    @Query("SELECT * FROM referral_remote_keys WHERE referralId = :resId")
    suspend fun getReferralRemoteKeyById(resId: Long): ReferralRemoteKeys?

    @Query("DELETE FROM referral_remote_keys")
    suspend fun clearAllReferralRemoteKeys()
}
