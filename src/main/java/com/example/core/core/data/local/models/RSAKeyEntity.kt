/*
 * Room row for an RSA public key record, built from a network RSAKeyResponse through the companion
 * factory.
 */
package com.example.core.core.data.local.models

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.example.core.core.data.remote.models.user_profile_auth.RSAKeyResponse

@Entity(tableName = "RSAKeyEntity")
data class RSAKeyEntity(
    @PrimaryKey
    val keyStoreId: Long,
    val alg: String? = null,
    val enabled: Boolean? = null,
    val publicKey: String? = null
) {
    companion object {
        /**
         * Copies fields unchanged; a null keyStoreId becomes 0, so every such response maps to the
         * same primary key.
         */
        fun fromRSAKeyResponse(response: RSAKeyResponse): RSAKeyEntity {
            return RSAKeyEntity(
                keyStoreId = response.keyStoreId ?: 0L,
                alg = response.alg,
                enabled = response.enabled,
                publicKey = response.publicKey
            )
        }
    }
}
