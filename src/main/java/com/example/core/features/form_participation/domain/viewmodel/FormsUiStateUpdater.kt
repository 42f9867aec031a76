package com.example.core.features.form_participation.domain.viewmodel

import com.example.core.features.form_participation.domain.model.FormsUiState

private class FormsUiStateUpdater(
    private val viewModel: FormsViewModel,
) : (FormsUiState) -> FormsUiState {
    // Replaces the given state with the view model's current form state.
    override fun invoke(it: FormsUiState): FormsUiState {
        // The incoming state is discarded, so updating through this only resyncs to _formUiState.
        return viewModel._formUiState.value
    }
}
