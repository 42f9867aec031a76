/*
 * Carries diary configuration settings with the same field names as DiaryConfigRequest, also
 * implementing ApiResponse.
 */
package com.example.uppapp.core.data.remote.models.diary

import com.example.uppapp.core.data.remote.models.user_profile_auth.ApiResponse

/**
 * All fields default to null; unlike the request, startAt, endAt and both do-not-disturb bounds
 * are Long, so copying them across requires String-Long conversion.
 */
data class DiaryConfigResponse(
    val created: Long? = null,
    val customColor: String? = null,
    val doNotDisturbFrom: Long? = null,
    val doNotDisturbUntil: Long? = null,
    val endAt: Long? = null,
    val id: Long? = null,
    val isDeleted: Boolean? = null,
    val notifySMS: Boolean? = null,
    val reminderInterval: Long? = null,
    val startAt: Long? = null,
    val startDelay: Long? = null,
    val updated: Long? = null
) : ApiResponse
