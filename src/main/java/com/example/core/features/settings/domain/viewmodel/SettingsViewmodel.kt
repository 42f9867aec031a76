/*
 * Forwards basic-setting changes to the settings use case and turns each result it emits into a
 * one-shot UI event. Screen state sits in a state flow that keeps its latest value. Events go
 * through a channel read as a flow, so each event reaches only one collector and is not replayed.
 */
package com.example.core.features.settings.domain.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.example.core.core.domain.repositories.MainRepository
import com.example.core.core.utils.SimpleResource
import com.example.core.features.settings.domain.model.AppSettingsUiEvent
import com.example.core.features.settings.domain.model.AppSettingsUiStates
import com.example.core.shared_domain.use_case.AppSettingsUseCase
import com.example.uppapp.core.data.local.models.BasicSettingsEntity

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class SettingsViewmodel @Inject constructor(
    private val repository: MainRepository,
    private val appSettingsUseCase: AppSettingsUseCase,
) : ViewModel() {
    
    private val _appSettingUiState = MutableStateFlow(AppSettingsUiStates())
    val appSettingUiState = _appSettingUiState.asStateFlow()
    
    /**
     * Channel() has no buffer by default, so send suspends until the UI collects the event.
     */
    private val _appSettingsUiEvent = Channel<AppSettingsUiEvent>()
    val appSettingsUiEvent = _appSettingsUiEvent.receiveAsFlow()
    
    fun updateBasicSetting(
        basicSettingsEntity: BasicSettingsEntity
    ) {
        // Launched in viewModelScope on the IO dispatcher, so the collection is cancelled when the
        // view model is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            // A resource that is neither Success nor Error sends no event.
            appSettingsUseCase.updateAppSettings(
                basicSettingsEntity
            ).collect { resource ->
                when (resource) {
                    is SimpleResource.Success -> {
                        _appSettingsUiEvent.send(
                            AppSettingsUiEvent.SettingsUpdated
                        )
                    }
                    is SimpleResource.Error -> {
                        // A null error message falls back to a fixed text, so the UI always gets a
                        // string to show.
                        _appSettingsUiEvent.send(
                            AppSettingsUiEvent.Error(resource.message ?: "An error occurred")
                        )
                    }
                    else -> Unit
                }
            }
        }
    }
}
