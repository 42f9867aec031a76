package com.example.core.features.auth.domain.viewmodel

import com.example.core.core.utils.getResultAsync
import com.example.core.features.auth.domain.model.LoginUiEvent

internal class RequestSendVerificationCodeAction(private val viewModel: AuthViewModel, private val address: String) {
	suspend operator fun invoke() {
		// Validate `address`
		if (address.isEmpty()) {
			viewModel._loginUiEvent.send(LoginUiEvent.Error("Please make sure that a valid contact was selected."))
			// Returning here skips the network call, so no loading state or handler runs.
			return
		}
		// Each outcome goes to its own handler, all built from the same view model and address.
		getResultAsync(
			network = RequestSendVerificationCodeCall(viewModel, address)::invoke,
			doOnSuccess = RequestSendVerificationCodeSuccess(viewModel, address)::invoke,
			doOnLoading = RequestSendVerificationCodeLoadingState(viewModel)::invoke,
			doOnError = RequestSendVerificationCodeErrorHandler(viewModel, address)::invoke
		)
	}
}
