/*
 * A suspend callback that takes a settings entity and a local flag and discards both.
 */
package com.example.core.features.settings.domain.viewmodel

import com.example.core.core.data.local.models.settings.SettingsEntity

internal class IgnoreSuccess : suspend (SettingsEntity, Boolean) -> Unit {
    override suspend fun invoke(data: SettingsEntity, isLocal: Boolean) = Unit
}
