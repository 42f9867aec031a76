/*
 * Packs the push-token save into a suspend block that builds a settings entry under the push-token
 * key and returns the repository's save result.
 */
package com.example.core.features.settings.domain.viewmodel

import com.example.core.core.data.local.models.settings.SettingsEntity
import com.example.core.core.utils.SimpleResource

internal class SaveTokenRequestBlock(
    private val viewmodel: SettingsGlobalAppViewmodel,
    private val fToken: String
) : suspend () -> SimpleResource<SettingsEntity> {
    override suspend fun invoke(): SimpleResource<SettingsEntity> {
        val entityToSave = viewmodel.buildSetting(
            "settings.pushNotificationToken",
            fToken
        )
        // The resource is passed back unchanged, so handling success or error is left to whoever
        // invokes this block.
        return viewmodel.repository.saveSettings(entityToSave)
    }
}
