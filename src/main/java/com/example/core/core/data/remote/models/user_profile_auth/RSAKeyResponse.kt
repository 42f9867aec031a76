/*
 * Carries a public-key reply; every field defaults to null, so any subset may be supplied.
 */
package com.example.core.core.data.remote.models.user_profile_auth

import com.example.uppapp.core.data.remote.models.user_profile_auth.ApiResponse

data class RSAKeyResponse(
    val alg:String? = null,
    val enabled:Boolean? = null,
    val keyStoreId:Long? = null,
    val publicKey:String? = null
) : ApiResponse
