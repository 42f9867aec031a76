/*
 * Deletes the user setting named by key through the remote API and returns the raw Retrofit
 * response.
 */
package com.example.core.core.data

import com.example.core.core.data.remote.models.utils.ReturnNothing
import retrofit2.Response

class DeleteSettingsRequest(
    private val repository: MainRepositoryImplementation,
    private val key: String
) {
    suspend operator fun invoke(): Response<ReturnNothing> = repository.arSpringApi.deleteUserSettings(key)
}
