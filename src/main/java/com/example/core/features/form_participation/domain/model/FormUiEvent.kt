/*
 * A closed set of one-off form outcomes: no form, a next question with an optional partId, an
 * error, the decision form's last question, or an answered participation, so a when over them can
 * be exhaustive.
 */
package com.example.core.features.form_participation.domain.model

import com.example.uppapp.core.data.remote.models.forms.FormParticipationResponse
import com.example.uppapp.core.data.remote.models.forms.FormQuestionResponse

sealed class FormUiEvent {
    object NoFormReturned: FormUiEvent()
    data class FormDecisionNextQuestion(val nextQuestion: FormQuestionResponse? =null, val partId: Long? = null): FormUiEvent()
    data class Error(val message: String): FormUiEvent()
    object DecisionFormWasLastQuestion : FormUiEvent()
    data class FormAnswered(val participation: FormParticipationResponse): FormUiEvent()
}
