/*
 * Emits the reset-link-sent event when the reset-link request succeeds; neither the response nor
 * the success flag changes what is sent.
 */
package com.example.core.features.auth.domain.viewmodel

import com.example.core.features.auth.domain.model.LoginUiEvent
import com.example.uppapp.core.data.remote.models.user_profile_auth.ResetPasswordLinkSentResponse

internal class SendResetPasswordLinkSuccess(private val viewModel: AuthViewModel) {
	suspend operator fun invoke(resetPasswordLinkSentResponse: ResetPasswordLinkSentResponse, success: Boolean) {
		viewModel._loginUiEvent.send(LoginUiEvent.PasswordResetLinkSentEvent)
	}
}
