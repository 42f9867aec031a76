/*
 * Caches health resources for a paged name search. Rows replace on conflict, and the resource
 * table and its remote-keys table each have a delete-all. Remote keys are found by resource id.
 */
package com.example.core.core.data.local.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.example.core.core.data.local.models.health_resource.HealthResourceResponseEntity
import com.example.core.core.data.local.models.health_resource.HealthResourceSearchRemoteKeys

@Dao
interface HealthResourceDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllHealthResourceRes(healthResourceRes: List<HealthResourceResponseEntity>)

    /**
     * Higher resId values page first. The term matches anywhere in resName and ignores ASCII case.
     */
    @Query(
        "SELECT * FROM healthres_table WHERE " +
                "(resName LIKE '%' || :term || '%') " +
                "ORDER BY resId DESC"
    )
    fun getAllHealthResource(term: String): PagingSource<Int, HealthResourceResponseEntity>

    @Query("DELETE FROM healthres_table")
    suspend fun clearAllHealthResourceRes()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllHealthResourceSearchRemoteKeys(remoteKey: List<HealthResourceSearchRemoteKeys>)

    /**
     * Returns null when no key row exists for that resource id.
     */
    @Query("SELECT * FROM healthres_search_remote_keys WHERE resId = :resId")
    suspend fun getHealthResourceSearchRemoteKeyById(resId: Long): HealthResourceSearchRemoteKeys?

    @Query("DELETE FROM healthres_search_remote_keys")
    suspend fun clearAllHealthResourceSearchRemoteKeys()

}
