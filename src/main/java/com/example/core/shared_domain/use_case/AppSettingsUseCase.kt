/*
 * Passes a basic settings entity straight to the injected repository's addBasicSettings and
 * returns that repository's flow of string resources unchanged, adding no logic.
 */
package com.example.core.shared_domain.use_case

import com.example.core.core.domain.repositories.MainRepository
import com.example.core.core.utils.SimpleResource
import com.example.uppapp.core.data.local.models.BasicSettingsEntity
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class AppSettingsUseCase @Inject constructor(
    val repository: MainRepository
) {

    suspend fun updateAppSettings(
        basicSettingsEntity: BasicSettingsEntity
    ): Flow<SimpleResource<String>> {
        return repository.addBasicSettings(basicSettingsEntity)
    }

}
