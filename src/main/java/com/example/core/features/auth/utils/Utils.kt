/*
 * Turns Base64 RSA key text into key objects and uses them, so encrypt yields Base64 RSA
 * ciphertext of a UTF-8 string and decrypt reverses it with the matching private key.
 */
package com.example.core.features.auth.utils

import java.security.Key
import java.security.KeyFactory
import java.security.PrivateKey
import java.security.PublicKey
import java.security.spec.PKCS8EncodedKeySpec
import java.security.spec.X509EncodedKeySpec
import java.util.Base64

import javax.crypto.Cipher

import kotlin.reflect.KClass

fun encrypt(clear: String, publicKey: PublicKey): String {
    val cipher: Cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
    cipher.init(Cipher.ENCRYPT_MODE, publicKey)
    val bytes = clear.toByteArray()
    // PKCS1 padding caps the input at the key size in bytes minus 11, e.g. 245 bytes for a
    // 2048-bit key; longer text makes doFinal throw.
    val encrypted = cipher.doFinal(bytes)
    return Base64.getEncoder().encodeToString(encrypted)
}
fun decrypt(encoded: String, privateKey: PrivateKey): String {
    val cipher: Cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
    cipher.init(Cipher.DECRYPT_MODE, privateKey)
    val decodeBase64Text = Base64.getDecoder().decode(encoded)
    val decrypted = cipher.doFinal(decodeBase64Text)
    return String(decrypted)
}
inline fun <reified T : Key> convertToKey(
    keyString: String,
    type: KClass<T> = T::class
): T {
    val keyData = Base64.getDecoder().decode(keyString)
    val factory = KeyFactory.getInstance("RSA")
    // Only the exact PrivateKey or PublicKey class matches; subtypes fall through to the
    // exception.
    return if (type == PrivateKey::class) {
        factory.generatePrivate(PKCS8EncodedKeySpec(keyData)) as T
    } else if (type == PublicKey::class) {
        factory.generatePublic(X509EncodedKeySpec(keyData)) as T
    } else {
        throw RuntimeException("Key type not supported")
    }
}
