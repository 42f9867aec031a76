/*
 * Wraps the identifier in a reset request and asks the view model's repository to send the
 * password-reset email, returning its SimpleResource without handling the outcome here.
 */
package com.example.core.features.auth.domain.viewmodel

import com.example.core.core.utils.SimpleResource
import com.example.uppapp.core.data.remote.models.user_profile_auth.ResetPasswordIdentifierRequest
import com.example.uppapp.core.data.remote.models.user_profile_auth.ResetPasswordLinkSentResponse

internal class SendResetPasswordLinkCall(private val viewModel: AuthViewModel, private val identifier: String) {
	suspend operator fun invoke(): SimpleResource<ResetPasswordLinkSentResponse> {
		return viewModel.repository.sendPasswordResetEmail(ResetPasswordIdentifierRequest(identifier))
	}
}
