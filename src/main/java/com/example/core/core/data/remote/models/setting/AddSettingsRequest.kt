/*
 * Holds an optional key and value pair for adding a setting.
 */
package com.example.core.core.data.remote.models.setting

data class AddSettingsRequest
constructor(
    val key: String? = null,
    val value: String? = null
)
