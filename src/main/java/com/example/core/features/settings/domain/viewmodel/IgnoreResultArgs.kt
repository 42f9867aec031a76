/*
 * A suspend callback that takes a status code, a message, a settings entity and a push flag and
 * does nothing with them.
 */
package com.example.core.features.settings.domain.viewmodel

import com.example.core.core.data.local.models.settings.SettingsEntity

internal class IgnoreResultArgs : suspend (Int?, String?, SettingsEntity?, Boolean) -> Unit {
    override suspend fun invoke(
        statusCode: Int?,
        message: String?,
        data: SettingsEntity?,
        pushEnabled: Boolean
    ) = Unit
}
