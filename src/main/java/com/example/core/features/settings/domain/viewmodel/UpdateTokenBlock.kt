/*
 * When push is enabled, saves the push token as a setting through getResultAsync, passing the save
 * block, a loading-state updater and two callbacks that do nothing.
 */
package com.example.core.features.settings.domain.viewmodel

import com.example.core.core.utils.getResultAsync

internal suspend fun SettingsGlobalAppViewmodel.updatePushToken(value: Boolean, fToken: String) {
        if (value) {
            getResultAsync(
                SaveTokenRequestBlock(this, fToken),
                IgnoreSuccess(),
                UpdatePushEnabledState(this),
                IgnoreResultArgs()
            )
        }
}
