/*
 * Persists the push-notification flag through the repository and copies the resulting entity into
 * the viewmodel's UI state.
 */
package com.example.core.features.settings.domain.viewmodel

import com.example.core.core.data.local.models.settings.SettingsEntity
import com.example.core.core.utils.getResultAsync
import kotlinx.coroutines.flow.update

internal suspend fun SettingsGlobalAppViewmodel.syncPushStatus(value: Boolean) {

    // The flag is stored as text under settings.pushNotificationStatus, so true is saved as
    // "true".
    getResultAsync(
        repoCall = {
            repository.saveSettings(
                buildSetting(
                    "settings.pushNotificationStatus",
                    value.toString()
                )
            )

        },
        onSuccess = { entity: SettingsEntity, visible: Boolean ->
            _appSettingUiState.update {
                // MutableStateFlow.update swaps the state atomically, so other fields of the state
                // stay as they were.
                it.copy(pushNotificationStatus = entity)

            }

        },
        onError =  { errorCode: Int?, errorMsg: String?, entity: SettingsEntity?, visible: Boolean ->
            _appSettingUiState.update {
                // The error path also writes the returned entity, and that entity may be null.
                it.copy(pushNotificationStatus = entity)

            }
        }
    )

}
