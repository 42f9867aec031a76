/*
 * Requests the global settings for one key through arSpringApi and returns the raw Retrofit
 * response unchanged.
 */
package com.example.uppapp.core.data.remote.models.inbox

import com.example.core.core.data.MainRepositoryImplementation
import com.example.core.core.data.remote.models.setting.SettingsResponse

import retrofit2.Response

suspend fun MainRepositoryImplementation.fetchGlobalSettings(key: String): Response<SettingsResponse> =
    arSpringApi.getGlobalSettings(key)
