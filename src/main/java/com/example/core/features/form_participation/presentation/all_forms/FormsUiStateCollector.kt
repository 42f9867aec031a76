package com.example.core.features.form_participation.presentation.all_forms

import com.example.core.features.form_participation.domain.model.FormsUiState

internal class FormsUiStateCollector {
    /**
     * Every state passed in is ignored, so calling this changes nothing.
     */
    suspend operator fun invoke(
        state: FormsUiState
    ) {
        // States are collected but need no handling here.
    }
}
