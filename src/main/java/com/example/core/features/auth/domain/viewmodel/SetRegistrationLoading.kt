/*
 * Sets only the registration state's loading flag and keeps its other fields.
 */
package com.example.core.features.auth.domain.viewmodel

import kotlinx.coroutines.flow.update

fun AuthViewModel.setRegistrationLoading(isLoading: Boolean) {
    _registrationUiState.update { it.copy(isLoading = isLoading) }
}
