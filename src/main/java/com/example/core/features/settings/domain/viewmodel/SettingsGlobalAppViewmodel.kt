/*
 * Loads and edits per-user app settings (unit of measurement, push notification status,
 * screen-sharing flag) and a role-based permission setting. It exposes all of them through one
 * StateFlow of AppSettingsUiStates and reports failures as one-shot Error events over a Channel.
 * Each getter calls repository.getSettings through getResultAsync and writes the returned entity
 * into the state. On a 404 each getter instead calls its update method with a default value.
 * getUserSettingsAsync runs the three user-setting getters in parallel and returns only after all
 * of them finish.
 */
package com.example.core.features.settings.domain.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.core.core.data.local.models.settings.SettingsEntity
import com.example.core.core.data.remote.models.setting.AddSettingsRequest
import com.example.core.core.domain.repositories.MainRepository
import com.example.core.core.utils.Extensions.fromJson
import com.example.core.core.utils.getResultAsync
import com.example.core.features.settings.domain.model.AppSettingsUiEvent
import com.example.core.features.settings.domain.model.AppSettingsUiStates
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update

class SettingsGlobalAppViewmodel @Inject constructor(
    internal val repository: MainRepository
): ViewModel() {
    /**
     * Single source of UI state; every write goes through update, so writes from the parallel IO
     * coroutines are applied atomically rather than overwriting each other.
     */
    internal val _appSettingUiState = MutableStateFlow(AppSettingsUiStates())
    val appSettingUiState: StateFlow<AppSettingsUiStates> = _appSettingUiState.asStateFlow()

    /**
     * Rendezvous channel: send suspends until a collector receives, so each error message is
     * delivered once to one collector instead of being replayed like state.
     */
    private val _appSettingsUiEvent = Channel<AppSettingsUiEvent>()
    val appSettingsUiEvent = _appSettingsUiEvent.receiveAsFlow()

    /**
     * isLoading stays true until all three loads in getUserSettingsAsync have completed, and only
     * then is cleared; userId is passed as null here.
     */
    fun getUserSettings(){
        viewModelScope.launch {
            _appSettingUiState.update { it.copy(isLoading = true) }
            getUserSettingsAsync(null)
            _appSettingUiState.update { it.copy(isLoading = false) }
        }
    }

    /**
     * Suspends until every child job has finished; by structured concurrency, if one child throws,
     * the others are cancelled and the exception propagates to the caller.
     */
    suspend fun getUserSettingsAsync(
        userId: Long?,
        ){
            withContext(Dispatchers.IO){
                listOf(
                    launch(Dispatchers.IO) {
                        getUnitOfMeasurement()
                    },
                    launch(Dispatchers.IO) {
                        getPushNotificationStatus(userId = userId)

                    },
                    launch(Dispatchers.IO) {
                        getEnableSharingScreenStatus()
                    }
                ).joinAll()
            }
    }


    /**
     * A 404 is treated as "no value stored yet" and answered by saving "Metric"; any other status
     * code emits an Error event.
     */
    internal suspend fun getUnitOfMeasurement() {
        getResultAsync(
            { repository.getSettings("settings.unitOfMeasurement") },
            { data, networkBoundResource ->
                _appSettingUiState.update { it.copy(unitOfMeasurement = data) }
            },
            onError = { statusCode, errorMsg, _, _ ->
                if (statusCode != 404) {
                    _appSettingsUiEvent.send(
                        AppSettingsUiEvent.Error(
                            errorMsg ?: "An error occurred"
                        )
                    )
                } else {
                    updateUnitOfMeasurementAsync("Metric")
                }
            },
        )
    }
    /**
     * Runs in viewModelScope, so the save is cancelled if the ViewModel is cleared before it
     * finishes.
     */
    fun updateUnitOfMeasurement(value: String) {
        viewModelScope.launch(Dispatchers.IO) {
            updateUnitOfMeasurementAsync(value)
        }
    }
    /**
     * Optimistically shows the new value first; if no entity was loaded yet, the safe-call copy
     * yields null and nothing shows until the save returns. On success the server's entity
     * replaces it, and on error the cached entity is restored and an Error event is sent.
     */
    private suspend fun updateUnitOfMeasurementAsync(value: String){
        _appSettingUiState.update { it.copy(unitOfMeasurement = _appSettingUiState.value.unitOfMeasurement?.copy(value = value)) }
        getResultAsync(
            { repository.saveSettings(buildSetting("settings.unitOfMeasurement", value)) },
            { data, networkBoundResource ->
                _appSettingUiState.update { it.copy(unitOfMeasurement = data) }
            },
            onLoading = { state ->
                _appSettingUiState.update { it.copy(isLoading = state) }
            },
            onError = { statusCode, errorMsg, localCache, _ ->
                _appSettingUiState.update { it.copy(unitOfMeasurement = localCache) }
                _appSettingsUiEvent.send(AppSettingsUiEvent.Error(errorMsg ?: "An error occurred"))
            },
        )
    }
    /**
     * A 404 enables push notifications by default, passing the same userId through to the update.
     */
    internal suspend fun getPushNotificationStatus(userId: Long? = null){
        getResultAsync(
        { repository.getSettings("settings.pushNotificationStatus") },
            { data, networkBoundResource ->
                _appSettingUiState.update { it.copy(pushNotificationStatus = data) }
            },
            onError = { statusCode, errorMsg, localCache, networkBoundResource ->
                if (statusCode != 404){
                    _appSettingsUiEvent.send(AppSettingsUiEvent.Error(errorMsg?: "An error occurred"))
                }else{
                    updatePushNotificationAsync(true, userId)
                }
            },
        )
    }

    fun updatePushNotification(value: Boolean, userId: Long?) {
        viewModelScope.launch(Dispatchers.IO){
            updatePushNotificationAsync(value, userId)
        }
    }

    /**
     * A Firebase token is fetched only when enabling; when disabling, fToken stays empty and that
     * empty string is what the three calls receive.
     */
    private suspend fun updatePushNotificationAsync(value: Boolean, userId: Long?) {
        var fToken = ""
        if (value) {
            try {
                // Tasks.await blocks the calling thread, which is why callers reach this on
                // Dispatchers.IO; if it throws, an Error event is sent and nothing is synced or
                // changed in state.
                fToken = Tasks.await(FirebaseMessaging.getInstance().token)
            } catch (e: Exception) {
                _appSettingsUiEvent.send(AppSettingsUiEvent.Error(e.message ?: "An error occurred"))
                return
            }
        }
        // The three remote updates run concurrently and coroutineScope waits for all of them
        // before the state is touched.
        coroutineScope {
            listOf(
                launch { syncPushStatus(value) },
                launch { updatePushToken(value, fToken) },
                launch { updateUserPush(fToken, userId, value) }

            ).joinAll()
        }
        // Unlike the other update methods, the state changes only after the remote calls, storing
        // the Boolean as the string "true" or "false".
        _appSettingUiState.update {
            it.copy(
                pushNotificationStatus = _appSettingUiState.value.pushNotificationStatus?.copy(value = value.toString())
            )

        }


    }

    /**
     * A 404 saves false as the default screen-sharing value.
     */
    internal suspend fun getEnableSharingScreenStatus(){
        getResultAsync(
            { repository.getSettings("settings.enableSharingAppScreen") },
            { data, networkBoundResource ->
                _appSettingUiState.update { it.copy(enableScreenSharing = data) }
            },
            onError = { statusCode, errorMsg, localCache, networkBoundResource ->
                if (statusCode != 404){
                    _appSettingsUiEvent.send(AppSettingsUiEvent.Error(errorMsg?: "An error occurred"))
                }else{
                    updateEnableScreenSharingAsync(false)
                }
            },
        )
    }

    fun updateEnableScreenSharing(value: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            updateEnableScreenSharingAsync(value)
        }
    }

    /**
     * Same optimistic-then-confirm pattern as the unit update, with the Boolean saved as "true" or
     * "false".
     */
    private suspend fun updateEnableScreenSharingAsync(value: Boolean) {
        _appSettingUiState.update {
            it.copy(
                enableScreenSharing = _appSettingUiState.value.enableScreenSharing?.copy(value = value.toString())
            )
        }
        getResultAsync(
            { repository.saveSettings(buildSetting("settings.enableSharingAppScreen", value.toString())) },
            { data, networkBoundResource ->
                _appSettingUiState.update { it.copy(enableScreenSharing = data) }
            },
            onError = { statusCode, errorMsg, localCache, networkBoundResource ->
                _appSettingUiState.update { it.copy(enableScreenSharing = localCache) }
                _appSettingsUiEvent.send(AppSettingsUiEvent.Error(errorMsg?: "An error occurred"))
            },
        )
    }

    /**
     * Launched on the main dispatcher of viewModelScope; the permission fetch is the only job in
     * the list.
     */
    fun getGlobalSettings(type: String) {
        viewModelScope.launch {
            listOf(
                launch {
                    getChvSettingsPermission(type)
                },
            ).joinAll()

        }

    }


    suspend fun getChvSettingsPermission(type: String) {
        // Only the exact string "chv" selects the chv tag; any other type, for example "nurse" or
        // "admin", selects the nurse tag.
        val tag: String = if (type == "chv"){
            "permissions.settings.chv"
        }else{
            "permissions.settings.nurse"
        }
        // The setting value is parsed from JSON as a List and cast to List<String>?, so a null
        // value gives a null permission list; the error callback is empty, so failures here send
        // no event.
        getResultAsync(
            { repository.getSettings(tag, false) },
            { data, networkBoundResource ->
                _appSettingUiState.update { it.copy(
                    globalChvSettings = data,
                    chvSettingsPermission = data?.value?.fromJson(List::class.java) as List<String>?,

                    ) }

            },
            onLoading = {state ->
                _appSettingUiState.update { it.copy(isLoading = state) }

            },
            onError = { statusCode, errorMsg, localCache, networkBoundResource ->
            },
        )
    }

    /**
     * Pairs a setting tag with its string value in the request shape that saveSettings takes.
     */
    internal fun buildSetting(tag: String, value: String): AddSettingsRequest {
      return AddSettingsRequest(tag, value)
    }

}
