/*
 * Room data access for four local tables: the app's basic settings row, stored auth responses, the
 * emergency callout entry and RSA key records. Every insert here uses REPLACE, so writing a row
 * whose primary key already exists overwrites it instead of failing. Settings and emergency status
 * are observed as Flows, which re-emit whenever their table changes, while auth and key lookups
 * are one-shot suspend calls.
 */
package com.example.uppapp.core.data.local.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.example.core.core.data.local.models.AuthEntity
import com.example.core.core.data.local.models.EmergCalloutEntity
import com.example.core.core.data.local.models.RSAKeyEntity
import com.example.uppapp.core.data.local.models.BasicSettingsEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface ArRoomDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSetting(basicSetting: BasicSettingsEntity)

    /**
     * BasicSettingsEntity defaults its id to 1, so each insertSetting call that keeps the default
     * id replaces the single row this query watches.
     */
    @Query("SELECT * FROM BasicSettingsEntity WHERE id=1")
    fun getBasicSettings(): Flow<BasicSettingsEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAuthResponse(authEntity: AuthEntity)

    @Query("SELECT * FROM authentity WHERE id=:id")
    suspend fun getAuth(id: Long):AuthEntity

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertEmergRequest(onGointEmergency: EmergCalloutEntity)

    /**
     * Clears every auth row, whereas deleteAuthById removes only the matching one.
     */
    @Query("DELETE FROM authentity")
    fun deleteAuthObject()

    @Query("DELETE FROM authentity WHERE id=:authId ")
    fun deleteAuthById(authId: Long)


    @Query("SELECT * FROM emergcalloutentity")
    fun getEmergStatus(): Flow<EmergCalloutEntity>

    @Delete
    fun deleteEmergStatus(onGointEmergency: EmergCalloutEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertRSAKey(rsaKey: RSAKeyEntity)

    /**
     * Returns every stored key row, or an empty list when none are saved.
     */
    @Query("SELECT * FROM rsakeyentity")
    suspend fun getRSAKey(): List<RSAKeyEntity>

    @Query("DELETE FROM rsakeyentity")
    suspend fun deleteAllRSAKey()

    /**
     * Removes only rows with the given keyStoreId, leaving other keys in place; deleteAllRSAKey
     * empties the table.
     */
    @Query("DELETE FROM rsakeyentity WHERE keyStoreId = :keyStoreId")
    suspend fun deleteRSAKey(keyStoreId: Long)

}
