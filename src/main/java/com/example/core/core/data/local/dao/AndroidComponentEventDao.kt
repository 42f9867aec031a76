/*
 * Stores component event rows found by title. An insert replaces any row it conflicts with, and a
 * delete removes every row carrying that title.
 */
package com.example.core.core.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.example.core.core.data.local.models.android_component.AndroidComponentEventEntity

@Dao
interface AndroidComponentEventDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertComponent(component: AndroidComponentEventEntity)

    /**
     * Returns a list rather than a nullable row, so an empty list means no event has that title.
     */
    @Query("SELECT * FROM android_component_event_table WHERE title = :name LIMIT 1")
    suspend fun getComponentEvent(name: String): List<AndroidComponentEventEntity>

    @Query("DELETE FROM android_component_event_table WHERE title = :name")
    suspend fun deleteComponentEvent(name: String)
}
