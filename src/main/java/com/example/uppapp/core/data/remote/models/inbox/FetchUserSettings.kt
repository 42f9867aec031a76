/*
 * Requests the user-level settings for one key through arSpringApi and returns the raw Retrofit
 * response unchanged.
 */
package com.example.uppapp.core.data.remote.models.inbox

import com.example.core.core.data.MainRepositoryImplementation
import com.example.core.core.data.remote.models.setting.SettingsResponse

import retrofit2.Response

suspend fun MainRepositoryImplementation.fetchUserSettings(key: String): Response<SettingsResponse> =
    arSpringApi.getUserSettings(key)
