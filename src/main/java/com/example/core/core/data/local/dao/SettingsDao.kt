/*
 * Stores settings rows addressed by a key column. Inserts replace on conflict, and reads and
 * deletes go by key.
 */
package com.example.core.core.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.example.core.core.data.local.models.settings.SettingsEntity

@Dao
interface SettingsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllSettings(settings: List<SettingsEntity>)

    /**
     * key is a SQL keyword, so the column name is quoted with backticks.
     */
    @Query("SELECT * FROM settings_table WHERE `key` = :key")
    suspend fun getSettingsByKey(key: String): List<SettingsEntity>

    @Query("SELECT * FROM settings_table")
    suspend fun getAllSettingsBy(): List<SettingsEntity>

    @Query("DELETE FROM settings_table WHERE `key` = :key")
    suspend fun deleteSettingsByKey(key: String)
}
