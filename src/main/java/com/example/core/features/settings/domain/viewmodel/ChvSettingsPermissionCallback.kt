/*
 * File-private suspending callback that takes a status code, a message, a settings entity and a
 * boolean preference flag.
 */
package com.example.core.features.settings.domain.viewmodel

import com.example.core.core.data.local.models.settings.SettingsEntity

private suspend fun chvSettingsPermissionCallback(
    status: Int,
    message: String,
    entity: SettingsEntity,
    preferenceKey: Boolean
) {
}
