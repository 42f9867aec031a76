/*
 * Copies the reset call's loading flag into the login UI state, changing only isLoading.
 */
package com.example.core.features.auth.domain.viewmodel

import kotlinx.coroutines.flow.update

internal class ResetPasswordSetNewPasswordLoadingState(private val viewModel: AuthViewModel) {
	operator fun invoke(isLoading: Boolean){
		viewModel._loginUiState.update { it.copy(isLoading = isLoading) }
	}
}
