/*
 * Composite setting id made of a key string, the owning user id and a system-setting flag.
 */
package com.example.core.core.data.remote.models.setting

data class SettingsResponseId
constructor(
    val isSystemSetting: Boolean? = null,
    val keyStr: String? = null,
    val userId: Long? = null
)
