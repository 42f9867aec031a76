/*
 * Holds one diary from the remote model as a Room row. The nested addedBy, config and symptoms
 * objects become JSON strings, and the other fields are copied directly.
 */
package com.example.core.core.data.local.models.diary

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.example.core.core.utils.Extensions.toJson
import com.example.uppapp.core.data.remote.models.diary.Diary

@Entity
data class DiaryResponseEntity(
    @PrimaryKey(autoGenerate = false)
    val id: Long,
    val addedBy: String? = null,
    var config: String? = null,
    val created: Long? = null,
    val description: String? = null,
    val entryMode: String? = null,
    val isEnabled: Boolean? = null,
    val name: String? = null,
    var symptoms: String? = null,
    val updated: Long? = null,
) {
    companion object {
        /**
         * A null diary id becomes 0L, so every diary without an id maps to primary key 0. config
         * and symptoms are declared var, so they can be reassigned after the row is built.
         */
        fun fromDiary(diary: Diary) = DiaryResponseEntity(
            addedBy = diary.addedBy?.toJson(),
            config = diary.config?.toJson(),
            created = diary.created,
            description = diary.description,
            entryMode = diary.entryMode,
            id = diary.id ?: 0L,
            isEnabled = diary.isEnabled,
            name = diary.name,
            symptoms = diary.symptoms?.toJson(),
            updated = diary.updated
        )
    }
}
