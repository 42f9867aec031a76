/*
 * Holds one diary entry from the remote model as a Room row. Plain fields such as symptomId,
 * created, updated and value are copied as they are. The nested addedBy, coords, diary and symptom
 * objects are turned into JSON strings with toJson.
 */
package com.example.core.core.data.local.models.diary

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.example.core.core.utils.Extensions.toJson
import com.example.uppapp.core.data.remote.models.diary.DiaryEntryResponse

@Entity
data class DiaryEntryResponseEntity(

    @PrimaryKey(autoGenerate = false)
    val id: Long,
    val addedBy: String? = null,
    val coords: String? = null,
    val symptomId: Long? = null,
    val created: Long? = null,
    val diaryId: Long? = null,
    val diary: String? = null,
    val entryMode: String? = null,
    val symptom: String? = null,
    val updated: Long? = null,
    val value: Int? = null
){
    companion object {
        /**
         * A null response id becomes 0L, so every entry without an id maps to primary key 0.
         * diaryId is read out of the nested diary and kept as its own column next to the diary
         * JSON.
         */
        fun fromDiaryEntryResponse(diaryEntryResponse: DiaryEntryResponse) =
            DiaryEntryResponseEntity(
                addedBy = diaryEntryResponse.addedBy?.toJson(),
                coords = diaryEntryResponse.coords?.toJson(),
                symptomId = diaryEntryResponse.symptomId,
                created = diaryEntryResponse.created,
                diaryId = diaryEntryResponse.diary?.id,
                diary = diaryEntryResponse.diary?.toJson(),
                entryMode = diaryEntryResponse.entryMode,
                id = diaryEntryResponse.id ?: 0L,
                symptom = diaryEntryResponse.symptom?.toJson(),
                updated = diaryEntryResponse.updated,
                value = diaryEntryResponse.value
            )
    }
}
