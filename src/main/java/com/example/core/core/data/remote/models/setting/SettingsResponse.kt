/*
 * Describes a returned setting: its value, its composite id, and its created and updated Long
 * values, all nullable.
 */
package com.example.core.core.data.remote.models.setting

import com.example.uppapp.core.data.remote.models.user_profile_auth.ApiResponse

data class SettingsResponse
constructor(
    val created: Long? = null,
    val id: SettingsResponseId? = null,
    val updated: Long? = null,
    val value: String? = null
): ApiResponse
