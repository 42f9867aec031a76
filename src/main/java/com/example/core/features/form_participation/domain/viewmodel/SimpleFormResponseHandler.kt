/*
 * Handles a saved participation: it emits a FormAnswered event, clears the pending simple answers,
 * then stores the response in the question UI state.
 */
package com.example.core.features.form_participation.domain.viewmodel

import com.example.core.features.form_participation.domain.model.FormQuestionUiState
import com.example.core.features.form_participation.domain.model.FormUiEvent
import com.example.uppapp.core.data.remote.models.forms.FormParticipationResponse
import kotlinx.coroutines.flow.update

internal class SimpleFormResponseHandler(
    private val viewModel: FormsViewModel,
) {
    suspend operator fun invoke(it: FormParticipationResponse) {
        viewModel._formUiEvent.send(FormUiEvent.FormAnswered(it))
        viewModel.simpleQuestionAnswer.clear()
        // update applies copy atomically, so only formParticipationResponse changes and every
        // other question field keeps its value.
        viewModel._formQuestionUiState.update { question: FormQuestionUiState ->
            question.copy(formParticipationResponse = it)
        }
    }
}
