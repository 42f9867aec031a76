/*
 * Validates one contact address, then requests a verification code through getResultAsync, passing
 * the view model's send call, sent handler, loading updater and an error handler bound to the same
 * address.
 */
package com.example.core.features.auth.domain.viewmodel

import com.example.core.core.utils.getResultAsync
import com.example.core.features.auth.domain.model.LoginUiEvent

internal class RequestSendVerificationCodeAction(private val viewModel: AuthViewModel, private val address: String) {
	suspend operator fun invoke() {
		// Validate `address`
		if (address.isEmpty()) {
			viewModel._loginUiEvent.send(LoginUiEvent.Error("Please make sure that a valid contact was selected."))
			return
		}
		getResultAsync(
			repoCall = { viewModel.sendVerificationCodeCall(address) },
			onSuccess = { _, _ -> viewModel.verificationCodeSentHandler(address) },
			onLoading = viewModel::updateLoginLoading,
			onError = RequestSendVerificationCodeErrorHandler(viewModel, address)::invoke
		)
	}
}
