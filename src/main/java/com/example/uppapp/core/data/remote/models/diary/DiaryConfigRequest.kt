/*
 * Carries diary configuration settings as an immutable data class that implements ApiResponse.
 */
package com.example.uppapp.core.data.remote.models.diary

import com.example.uppapp.core.data.remote.models.user_profile_auth.ApiResponse

/**
 * Every field is nullable and defaults to null, so any subset can be set; startAt, endAt and both
 * do-not-disturb bounds are Strings here.
 */
data class DiaryConfigRequest(
    val created: Long? = null,
    val customColor: String? = null,
    val doNotDisturbFrom: String? = null,
    val doNotDisturbUntil: String? = null,
    val endAt: String? = null,
    val id: Long? = null,
    val isDeleted: Boolean? = null,
    val notifySMS: Boolean? = null,
    val reminderInterval: Long? = null,
    val startAt: String? = null,
    val startDelay: Long? = null,
    val updated: Long? = null
) : ApiResponse
