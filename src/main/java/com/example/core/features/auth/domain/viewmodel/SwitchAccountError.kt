/*
 * Emits a login error event, using a generic message when msg is null.
 */
package com.example.core.features.auth.domain.viewmodel

import com.example.core.features.auth.domain.model.LoginUiEvent

internal suspend fun AuthViewModel.handleSwitchAccountError(msg: String?) {
    _loginUiEvent.send(LoginUiEvent.Error(message = msg ?: "An error occurred"))
}
