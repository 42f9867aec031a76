/*
 * Room row storing the previous and next page numbers for one diary-entry key; either may be null.
 */
package com.example.core.core.data.local.models.diary

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class DiaryEntrySearchRemoteKeys(
    @PrimaryKey(autoGenerate = false)
    val diaryEntryKey: Long,
    val prevKey: Int?,
    val nextKey: Int?,
)
