package com.example.core.features.settings.domain.viewmodel

import com.example.core.features.settings.domain.model.AppSettingsUiStates

import kotlinx.coroutines.flow.update

internal class UpdatePushEnabledState(
    private val viewmodel: SettingsGlobalAppViewmodel
) : (Boolean) -> Unit {
    /**
     * Only isLoading changes, and update keeps every other state field as it was.
     */
    override fun invoke(pushEnabled: Boolean) {
        viewmodel._appSettingUiState.update {
            it.copy(isLoading = pushEnabled)
        }
    }
}
