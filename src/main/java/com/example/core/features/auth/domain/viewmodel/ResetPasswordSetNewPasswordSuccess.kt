/*
 * On a successful new-password reset, emits the new-password-set event; the response and the
 * success flag are not read.
 */
package com.example.core.features.auth.domain.viewmodel

import com.example.core.features.auth.domain.model.LoginUiEvent
import com.example.uppapp.core.data.remote.models.user_profile_auth.PasswordResetResponse

internal class ResetPasswordSetNewPasswordSuccess(
	private val viewModel: AuthViewModel,
) {
	suspend operator fun invoke(response: PasswordResetResponse, success: Boolean) {
		viewModel._loginUiEvent.send(LoginUiEvent.NewPasswordSetEvent)
	}
}
