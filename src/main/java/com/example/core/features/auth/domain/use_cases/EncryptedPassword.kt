/*
 * Holds encrypted and plain password forms plus a key ID, each nullable.
 */
package com.example.core.features.auth.domain.use_cases

data class EncryptedPassword(
    val encryptedPassword: String?,
    val password: String?,
    val keyId: Long?
)
