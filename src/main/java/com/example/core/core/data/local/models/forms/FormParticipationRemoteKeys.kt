package com.example.core.core.data.local.models.forms

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.example.core.core.data.local.models.BaseRemoteKeys

@Entity(
    tableName = "form_participation_remote_keys",
)
/**
 * With autoGenerate on a Long key, passing 0 lets Room assign the row id on insert.
 */
data class FormParticipationRemoteKeys(
    @PrimaryKey(autoGenerate = true)
    val key: Long,
    val pKey: Int?,
    val nKey: Int?

) : BaseRemoteKeys(key, pKey, nKey)
