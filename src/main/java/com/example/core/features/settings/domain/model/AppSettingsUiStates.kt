/*
 * Immutable settings screen state snapshot; all defaults mean nothing loaded and no load running.
 */
package com.example.core.features.settings.domain.model

import com.example.core.core.data.local.models.settings.SettingsEntity

data class AppSettingsUiStates(
    val isLoading: Boolean = false,
    val unitOfMeasurement: SettingsEntity? = null,
    val pushNotificationStatus: SettingsEntity? = null,
    val enableScreenSharing: SettingsEntity? = null,

    val globalChvSettings: SettingsEntity? = null,
    val chvSettingsPermission: List<String>? = null
)
