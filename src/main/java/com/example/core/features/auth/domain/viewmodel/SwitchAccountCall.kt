/*
 * Forwards a switch-account request to the repository and returns its
 * SimpleResource<LoginResponse> as is, without touching loading state or sending events.
 */
package com.example.core.features.auth.domain.viewmodel

import com.example.core.core.utils.SimpleResource
import com.example.uppapp.core.data.remote.models.user_profile_auth.LoginResponse
import com.example.uppapp.core.data.remote.models.user_profile_auth.SwitchRequest

suspend fun AuthViewModel.switchAccountCall(switchRequest: SwitchRequest): SimpleResource<LoginResponse> {
    return repository.switchAccount(switchRequest)
}
