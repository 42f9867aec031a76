/*
 * Encrypts a password with a stored RSA key and returns an EncryptedPassword holding the
 * ciphertext and the key's keyStoreId. If any step yields null, the result holds the plain
 * password instead of the ciphertext.
 */
@file:JvmName("RSAKeyUseCaseKt")

package com.example.core.features.auth.domain.use_cases

import com.example.core.core.data.local.models.RSAKeyEntity
import com.example.core.features.auth.utils.encrypt
import java.security.KeyFactory
import java.security.PrivateKey
import java.security.PublicKey
import java.security.spec.PKCS8EncodedKeySpec
import java.security.spec.X509EncodedKeySpec
import java.util.Base64

fun encryptPassword(password: String, publicKey: RSAKeyEntity?): EncryptedPassword {
    // The chain stops at null when the entity or its publicKey is null. Otherwise the key text is
    // Base64-decoded into the raw bytes for the key spec.
    val encryptedPassword = password.takeIf { publicKey?.publicKey != null }
        ?.let { publicKey?.publicKey }
        ?.let { Base64.getDecoder().decode(it) }
        ?.let { KeyFactory.getInstance("RSA") to it }
        ?.let { (keyFactory, pemData) ->
            when(PublicKey::class) {
                PrivateKey::class -> keyFactory.generatePrivate(PKCS8EncodedKeySpec(pemData)) as PublicKey
                // The when subject is PublicKey::class, so this X.509 branch is the one that
                // matches, and it parses the bytes as a public key.
                PublicKey::class -> keyFactory.generatePublic(X509EncodedKeySpec(pemData)) as PublicKey
                else -> throw RuntimeException("Key type not supported")
            }
        }
        ?.let {
            encrypt(password, it)
        }

    // The plain password is only passed on when it could not be encrypted
    return EncryptedPassword(
        encryptedPassword,
        if (encryptedPassword != null) null else password,
        publicKey?.keyStoreId
    )
}
