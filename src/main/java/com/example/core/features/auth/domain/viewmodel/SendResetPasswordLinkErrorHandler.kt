package com.example.core.features.auth.domain.viewmodel

import com.example.core.features.auth.domain.model.LoginUiEvent
import com.example.uppapp.core.data.remote.models.user_profile_auth.ResetPasswordLinkSentResponse
import kotlin.jvm.internal.Ref

/**
 * codeIs404 is a mutable box, so whoever shares the reference sees the flag after this returns.
 */
internal class SendResetPasswordLinkErrorHandler(
	private val isOnChvApp: Boolean,
	private val viewModel: AuthViewModel,
	private val codeIs404: Ref.BooleanRef
) {
	suspend operator fun invoke(code: Int?, message: String?, response: ResetPasswordLinkSentResponse?, success: Boolean) {
		// A 404 outside the CHV app is reported back through the flag instead of an error event
		if (code != null && code == 404 && !isOnChvApp) {
			// Only ever set to true here, never reset.
			codeIs404.element = true
		} else {
			viewModel._loginUiEvent.send(LoginUiEvent.Error(message ?: "An error occurred"))
		}
	}
}
