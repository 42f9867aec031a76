/*
 * Fetches one participation of a form from the repository with the view model's access token;
 * loadSingleFormParticipation calls it.
 */
package com.example.core.features.form_participation.domain.viewmodel

internal suspend inline fun FormsViewModel.requestSingleFormParticipation(
    formId: Long,
    participationId: Long
) = repository.getSingleFormParticipation(accessToken, formId, participationId)
