package com.example.core.core.data.local.models.forms

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.example.core.core.data.local.models.BaseRemoteKeys

@Entity(
    tableName = "form_remote_keys"
)
/**
 * Stored in its own table, so these rows never mix with form participation keys.
 */
data class FormRemoteKeys(
    @PrimaryKey(autoGenerate = true)
    val key: Long,
    val pKey: Int?,
    val nKey: Int?
) : BaseRemoteKeys (key, pKey, nKey)
