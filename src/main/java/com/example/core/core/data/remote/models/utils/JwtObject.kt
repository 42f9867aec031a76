/*
 * Holder whose fields all default to null, so any subset can be set; exp and iat are Long, the
 * rest String.
 */
package com.example.core.core.data.remote.models.utils

data class JwtObject(
    val accessing: String? = null,
    val accessor: String? = null,
    val aud: String? = null,
    val dpp: String? = null,
    val exp: Long? = null,
    val function: String? = null,
    val iat: Long? = null,
    val ins: String? = null,
    val iss: String? = null,
    val primary: String? = null,
    val provider: String? = null,
    val sub: String? = null,
)
