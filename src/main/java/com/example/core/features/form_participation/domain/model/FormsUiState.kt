/*
 * Holds one immutable snapshot of the form screen's state: the loaded forms and groups, the chosen
 * form with its questions, participation data, and flags. Each value starts as null or false until
 * set.
 */
package com.example.core.features.form_participation.domain.model

import com.example.core.core.data.remote.models.forms.GetFormCollectionResponse
import com.example.uppapp.core.data.remote.models.forms.FormParticipationGetAllResponse
import com.example.uppapp.core.data.remote.models.forms.FormParticipationGetResponse
import com.example.uppapp.core.data.remote.models.forms.FormQuestionResponse
import com.example.uppapp.core.data.remote.models.forms.FormResponse

/**
 * Because this is a data class, a change is made with copy(), which carries over every field that
 * is not named.
 */
data class FormsUiState (
    val allForms: List<FormResponse>? = null,
    val allFormGroups: GetFormCollectionResponse? = null,
    val selectedForm: FormResponse? = null,
    val selectedFormQuestion: List<FormQuestionResponse>? = null,
    val requiredQuestions: List<FormQuestionResponse>? = null,
    val userCanParticipate: Boolean = false,
    val selectedFormAllParticipation: FormParticipationGetAllResponse? = null,
    val selectedFormParticipation: FormParticipationGetResponse? = null,
    val isLoading: Boolean = false
)
