/*
 * Replaces the selected question in the form question UI state. Because update retries its copy, a
 * concurrent writer's change is not lost.
 */
package com.example.core.features.form_participation.domain.viewmodel

import com.example.uppapp.core.data.remote.models.forms.FormQuestionResponse
import kotlinx.coroutines.flow.update

internal inline fun FormsViewModel.updateFormQuestionUiState(response: FormQuestionResponse) {
    _formQuestionUiState.update { it.copy(selectedQuestion = response) }
}
