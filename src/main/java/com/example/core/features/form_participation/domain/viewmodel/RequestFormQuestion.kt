/*
 * Fetches one question of a form from the repository, using the view model's access token.
 */
package com.example.core.features.form_participation.domain.viewmodel

internal suspend inline fun FormsViewModel.requestFormQuestion(
    formId: Long,
    questionId: Long
) = repository.getFormQuestion(accessToken, formId, questionId)
