/*
 * Fetches one participation of a form through getResult and, on success, stores the response in
 * the form UI state.
 */
package com.example.core.features.form_participation.domain.viewmodel

internal suspend inline fun FormsViewModel.loadSingleFormParticipation(
    formId: Long,
    participationId: Long
) {
    getResult(
        repoCall = {
            requestSingleFormParticipation(formId, participationId)
        },
        onSuccess = {
            updateFormUiState(it)
        }
    )
}
