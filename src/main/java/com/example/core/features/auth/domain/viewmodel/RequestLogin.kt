/*
 * Passes the view model's stored identifier and password, plus the optional RSA key, to login and
 * returns its result.
 */
package com.example.core.features.auth.domain.viewmodel

import com.example.core.core.data.local.models.RSAKeyEntity
import com.example.core.core.utils.SimpleResource
import com.example.uppapp.core.data.remote.models.user_profile_auth.LoginResponse

suspend fun AuthViewModel.requestLogin(rsaKey: RSAKeyEntity?): SimpleResource<LoginResponse> =
    login.invoke(
        loginIdentifier,
        password,
        rsaKey
    )
