package com.example.uppapp.core.data.local.models

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Entity class to define a diary
 */
@Entity
data class DiaryDBEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val diaryId: Long,
    val alarmId: Int,
    val diaryConfig: String? = null,
    var diaryData: String? = null,
    var supposedLastAlarm: Long? = null
)
