/*
 * Holds one diary entry as the remote API returns it, and can rebuild it from a locally stored
 * entity. The entity keeps nested objects as JSON strings, which fromJson parses back into User,
 * Coords, Symptom and Diary, while scalar fields copy across unchanged.
 */
package com.example.uppapp.core.data.remote.models.diary

import com.example.core.core.data.local.models.diary.DiaryEntryResponseEntity
import com.example.core.core.data.remote.models.hospital_visit.Symptom
import com.example.core.core.utils.Extensions.fromJson
import com.example.uppapp.core.data.remote.models.user_profile_auth.ApiResponse
import com.example.uppapp.core.data.remote.models.user_profile_auth.Coords
import com.example.uppapp.core.data.remote.models.user_profile_auth.User

/**
 * Every field defaults to null, so any subset can be passed by name.
 */
data class DiaryEntryResponse(
    val addedBy: User? = null,
    val coords: Coords? = null,
    val symptomId: Long? = null,
    val created: Long? = null,
    val diary: Diary? = null,
    val entryMode: String? = null,
    val id: Long? = null,
    val symptom: Symptom? = null,
    val updated: Long? = null,
    val value: Int? = null
) : ApiResponse {
    companion object {
        /**
         * A null JSON column stays null through the safe call and is never parsed. How a malformed
         * string turns out depends on fromJson.
         */
        fun fromDiaryEntryResponseEntity(diaryEntryResponseEntity: DiaryEntryResponseEntity): DiaryEntryResponse {
            return DiaryEntryResponse(
                addedBy = diaryEntryResponseEntity.addedBy?.fromJson(User::class.java),
                coords = diaryEntryResponseEntity.coords?.fromJson(Coords::class.java),
                symptom = diaryEntryResponseEntity.symptom?.fromJson(Symptom::class.java),
                diary = diaryEntryResponseEntity.diary?.fromJson(Diary::class.java),
                value = diaryEntryResponseEntity.value,
                symptomId = diaryEntryResponseEntity.symptomId,
                created = diaryEntryResponseEntity.created,
                id = diaryEntryResponseEntity.id,
                updated = diaryEntryResponseEntity.updated,
                entryMode = diaryEntryResponseEntity.entryMode
            )
        }
    }
}
