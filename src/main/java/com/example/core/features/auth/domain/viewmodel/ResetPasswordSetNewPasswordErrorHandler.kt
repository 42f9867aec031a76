/*
 * Turns a failed new-password call into an error event. A 404 always shows the generic message and
 * ignores the server message, while other codes, including null, show the server message or the
 * generic text.
 */
package com.example.core.features.auth.domain.viewmodel

import com.example.core.features.auth.domain.model.LoginUiEvent
import com.example.uppapp.core.data.remote.models.user_profile_auth.PasswordResetResponse

internal class ResetPasswordSetNewPasswordErrorHandler(private val viewModel: AuthViewModel) {
	suspend operator fun invoke(code: Int?, message: String?, response: PasswordResetResponse?, success: Boolean) {
		if (code != null && code == 404) {
			viewModel._loginUiEvent.send(LoginUiEvent.Error("An error occurred"))
		} else {
			viewModel._loginUiEvent.send(LoginUiEvent.Error(message ?: "An error occurred"))
		}
	}
}
