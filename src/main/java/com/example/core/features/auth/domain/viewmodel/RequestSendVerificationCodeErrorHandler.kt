/*
 * Handles a failed verification-code request: status 406 still emits the code-sent event for the
 * address, while any other code, including null, emits an error with the server message or a
 * generic fallback.
 */
package com.example.core.features.auth.domain.viewmodel

import com.example.core.features.auth.domain.model.LoginUiEvent
import com.example.uppapp.core.data.remote.models.user_profile_auth.SendVerificationCodeResponse

internal class RequestSendVerificationCodeErrorHandler(private val viewModel: AuthViewModel, private val address: String) {
	suspend operator fun invoke(code: Int?, message: String?, response: SendVerificationCodeResponse?, success: Boolean) {
		if (code != null && code == 406)
			viewModel._verificationCodeSentEvent.send(address)
		else viewModel._loginUiEvent.send(LoginUiEvent.Error(message ?: "An error occurred"))
	}
}
