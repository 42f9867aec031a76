package com.example.core.core.data.local.models.health_resource

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "health_resource_search_remote_keys",
)
/**
 * Unlike the form key tables, this does not extend BaseRemoteKeys and names its own columns.
 */
data class HealthResourceSearchRemoteKeys(
    @PrimaryKey(autoGenerate = true)
    val healthResourceKey: Long,
    val prevKey:Int?,
    val nextKey:Int?,

)
