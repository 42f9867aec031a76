/*
 * Closed set of login outcomes: an error with its message, or fixed notices for a sent reset link
 * and a new password.
 */
package com.example.core.features.auth.domain.model

sealed class LoginUiEvent{
    data class Error(val message: String) : LoginUiEvent()
    object PasswordResetLinkSentEvent : LoginUiEvent()
    object NewPasswordSetEvent : LoginUiEvent()
}
