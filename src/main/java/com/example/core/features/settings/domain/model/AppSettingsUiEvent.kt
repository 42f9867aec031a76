/*
 * One-off settings outcomes: a failure carrying a message, or a successful update.
 */
package com.example.core.features.settings.domain.model

sealed class AppSettingsUiEvent {

    data class Error(val message: String) : AppSettingsUiEvent()
    object SettingsUpdated : AppSettingsUiEvent()
}
