/*
 * Immutable state for a form question screen, holding the loading flag, current question,
 * last-question flags and participation result, each defaulting to false or null.
 */
package com.example.core.features.form_participation.domain.model

import com.example.uppapp.core.data.remote.models.forms.FormParticipationResponse
import com.example.uppapp.core.data.remote.models.forms.FormQuestionResponse

data class FormQuestionUiState(
    val isLoading: Boolean = false,
    val selectedQuestion: FormQuestionResponse? = null,
    val isLastQuestion: Boolean = false,
    val wasLastQuestion: Boolean = false,
    val formParticipationResponse: FormParticipationResponse? = null
)
