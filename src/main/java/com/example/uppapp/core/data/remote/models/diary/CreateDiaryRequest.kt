/*
 * Payload for creating a diary, carrying its metadata, a DiaryConfigRequest and a plain list of
 * Symptom objects. It implements ApiResponse, so it can be passed wherever that type is expected.
 * Every field defaults to null, so callers set only the ones they need.
 */
package com.example.uppapp.core.data.remote.models.diary

import com.example.core.core.data.remote.models.hospital_visit.Symptom
import com.example.uppapp.core.data.remote.models.user_profile_auth.ApiResponse
import com.example.uppapp.core.data.remote.models.user_profile_auth.User

data class CreateDiaryRequest(
    val addedBy: User? = null,
    val config: DiaryConfigRequest? = null,
    val created: Long? = null,
    val description: String? = null,
    val entryMode: String? = null,
    val id: Long? = null,
    val isEnabled: Boolean? = null,
    val name: String? = null,
    val symptoms: List<Symptom>? = null,
    val updated: Long? = null
): ApiResponse
