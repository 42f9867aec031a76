/*
 * Room row for table ArMessages, whose id is never generated, so every caller supplies it; created
 * and updated have no defaults.
 */
package com.example.core.core.data.local.models.messages

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "ArMessages",
)
data class ArMessageEntity(
    @PrimaryKey(autoGenerate = false)
    val id: Long,
    val attachments: String? = null,
    val content: String? = null,
    val numReadBy: Int? = null,
    val readBy: String? = null,
    val room: Long? = null ,
    val sender: Long? = null ,
    val created: Long?,
    val updated: Long?,
)
