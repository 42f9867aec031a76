/*
 * Supplies the RSA key used to encrypt passwords: it reuses the first stored key and, when none is
 * stored or it is not enabled, generates one remotely, stores it and looks it up again.
 * getAndEncryptPassword passes the key it finds to encryptPassword.
 */
package com.example.core.features.auth.domain.use_cases

import com.example.core.core.data.local.models.RSAKeyEntity
import com.example.core.core.data.remote.models.user_profile_auth.RSAKeyResponse
import com.example.core.core.domain.repositories.MainRepository
import javax.inject.Inject

class RSAKeyUseCase @Inject constructor(
    private val repository: MainRepository,
) {
    /**
     * Returns null when no key could be obtained, so no EncryptedPassword is built.
     */
    suspend fun getAndEncryptPassword(password: String): EncryptedPassword? {
        return getRSAKey()?.let { encryptPassword(password, it) }
    }

    suspend fun getRSAKey(): RSAKeyEntity? {
        val resource = repository.getRSAKey()
        val list = resource.data
        val savedRSAkey = list?.firstOrNull()

        // No enabled stored key: generate one, store it and read it back
        if (savedRSAkey == null || savedRSAkey.enabled != true) {
            val result = repository.generateRSAKey()
            val model: RSAKeyResponse? = result.data

            if (model != null) {
                val rsaKeyEntityModel = RSAKeyEntity.fromRSAKeyResponse(model)
                repository.addRSAKey(rsaKeyEntityModel)
            } else {
                return null
            }

            // Repeats the lookup so the caller receives the entity as it was stored.
            return getRSAKey()
        }

        // Return the object itself
        return savedRSAkey;
    }
}
