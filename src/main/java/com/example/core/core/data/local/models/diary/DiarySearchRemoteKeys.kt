/*
 * Room row in the table DiarySearchRemoteKeys, storing the previous and next page numbers per
 * diary key; either may be null.
 */
package com.example.core.core.data.local.models.diary

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "DiarySearchRemoteKeys")
data class DiarySearchRemoteKeys(
    @PrimaryKey(autoGenerate = false)
    val diaryKey: Long,
    val prevKey: Int?,
    val nextKey: Int?,
)
