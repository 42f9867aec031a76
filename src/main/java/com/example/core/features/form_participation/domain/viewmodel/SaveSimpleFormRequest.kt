/*
 * Deferred call that saves one question's participation for a form through the view model's
 * repository, with the token, form id and request fixed at construction.
 */
package com.example.core.features.form_participation.domain.viewmodel

import com.example.core.core.utils.SimpleResource
import com.example.uppapp.core.data.remote.models.forms.FormParticipationResponse
import com.example.uppapp.core.data.remote.models.forms.FormQuestionParticipationRequest

private class SaveSimpleFormRequest(
    private val viewModel: FormsViewModel,
    private val accessToken: String,
    private val formId: Long,
    private val formPart: FormQuestionParticipationRequest,
) {
    /**
     * Returns the repository's SimpleResource unchanged, so the caller handles success and
     * failure.
     */
    suspend operator fun invoke(): SimpleResource<FormParticipationResponse> {
        return viewModel.repository.saveFormParticipation(accessToken, formId, formPart)
    }
}
