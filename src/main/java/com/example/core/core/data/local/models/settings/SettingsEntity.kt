/*
 * Flattens a SettingsResponse, including its nested id, into one ApiResponse-typed settings
 * record.
 */
package com.example.core.core.data.local.models.settings

import com.example.core.core.data.remote.models.setting.SettingsResponse
import com.example.uppapp.core.data.remote.models.user_profile_auth.ApiResponse
import com.example.uppapp.core.utils.Extensions.getTimeLong

/**
 * Default arguments run on each construction, so every instance built without lastDBUpdatedTime
 * gets a fresh getTimeLong() value, while copy() keeps the existing one.
 */
data class SettingsEntity(
    val id: Long = 0L,
    val isSystemSetting: Boolean?=null,
    val keyStr: String?=null,
    val userId: Long?=null,
    val created: Long? = null,
    val updated: Long? = null,
    val value: String? = null,
    val lastDBUpdatedTime: Long?= getTimeLong()
):ApiResponse{
    companion object{
        fun fromSettingsResponse(settingsResponse: SettingsResponse): SettingsEntity{
            // id keeps its 0L default, and a null settingsResponse.id makes isSystemSetting,
            // keyStr and userId all null.
            return SettingsEntity(
                isSystemSetting = settingsResponse.id?.isSystemSetting,
                keyStr = settingsResponse.id?.keyStr,
                userId = settingsResponse.id?.userId,
                created = settingsResponse.created,
                updated = settingsResponse.updated,
                value = settingsResponse.value
            )
        }
    }
}
