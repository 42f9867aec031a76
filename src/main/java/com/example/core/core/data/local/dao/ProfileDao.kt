/*
 * Keeps profile data as tables read with LIMIT 1: the user profile, the health profile and the
 * organisation. Doctor private profiles are fetched by key. Inserts replace on conflict, and each
 * table has a delete that empties it.
 */
package com.example.core.core.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.example.core.core.data.local.models.userProfile.DoctorPrivateProfileEntity
import com.example.core.core.data.local.models.userProfile.HealthProfileResponseEntity
import com.example.core.core.data.local.models.userProfile.OrganisationEntity
import com.example.core.core.data.local.models.userProfile.UserProfileResponseEntity

@Dao
interface ProfileDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertUserProfile(profile: UserProfileResponseEntity)

    /**
     * Returns null when the table is empty.
     */
    @Query("SELECT * FROM profile_table LIMIT 1")
    suspend fun getProfile(): UserProfileResponseEntity?

    @Query("DELETE FROM profile_table")
    suspend fun clearUserProfile()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertHealthProfile(profile: HealthProfileResponseEntity)

    @Query("SELECT * FROM health_profile_table LIMIT 1")
    suspend fun getHealthProfile(): HealthProfileResponseEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertDoctorPrivateProfile(profile: DoctorPrivateProfileEntity)

    /**
     * Null when no doctor profile has that key.
     */
    @Query("SELECT * FROM doctor_profile_table WHERE key = :id LIMIT 1")
    suspend fun getDoctorPrivateProfile(id: Long): DoctorPrivateProfileEntity?

    @Query("DELETE FROM health_profile_table")
    suspend fun clearHealthProfile()

    /**
     * Empties the whole table, not just one doctor's row.
     */
    @Query("DELETE FROM doctor_profile_table")
    suspend fun clearDoctorPrivateProfile()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrganisation(org: OrganisationEntity)

    /**
     * Null when no organisation is stored.
     */
    @Query("SELECT * FROM org_table LIMIT 1")
    suspend fun getOrganisation(): OrganisationEntity?

    @Query("DELETE FROM org_table")
    suspend fun clearOrgs()


}
