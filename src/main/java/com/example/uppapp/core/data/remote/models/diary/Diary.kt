/*
 * Holds a diary for the remote layer and can rebuild one from a locally stored
 * DiaryResponseEntity. Scalar fields are copied across as they are. The nested user, config and
 * symptom data are kept on the entity in a form that fromJson turns back into User,
 * DiaryConfigResponse and GetDiarySymptoms objects.
 */
package com.example.uppapp.core.data.remote.models.diary

import com.example.core.core.data.local.models.diary.DiaryResponseEntity
import com.example.core.core.utils.Extensions.fromJson
import com.example.uppapp.core.data.remote.models.user_profile_auth.ApiResponse
import com.example.uppapp.core.data.remote.models.user_profile_auth.User

/**
 * config and symptoms are var, unlike the other fields, so they can be replaced on an existing
 * instance after it is built.
 */
data class Diary(
    val addedBy: User? = null,
    var config: DiaryConfigResponse? = null,
    val created: Long? = null,
    val description: String? = null,
    val entryMode: String? = null,
    val id: Long? = null,
    val isEnabled: Boolean? = null,
    val name: String? = null,
    var symptoms: GetDiarySymptoms? = null,
    val updated: Long? = null
): ApiResponse{
    companion object{
        /**
         * When addedBy, config or symptoms is null on the entity, the safe call skips fromJson and
         * leaves that field null. The other fields pass through unchanged, so an entity with only
         * an id yields a Diary with just id set.
         */
        fun fromDiaryResponseEntity(diaryResponseEntity: DiaryResponseEntity): Diary {
            return Diary(
                addedBy = diaryResponseEntity.addedBy?.fromJson(User::class.java),
                config = diaryResponseEntity.config?.fromJson(DiaryConfigResponse::class.java),
                created = diaryResponseEntity.created,
                description = diaryResponseEntity.description,
                entryMode = diaryResponseEntity.entryMode,
                id = diaryResponseEntity.id,
                isEnabled = diaryResponseEntity.isEnabled,
                name = diaryResponseEntity.name,
                symptoms = diaryResponseEntity.symptoms?.fromJson(GetDiarySymptoms::class.java),
                updated = diaryResponseEntity.updated
            )
        }
    }
}
