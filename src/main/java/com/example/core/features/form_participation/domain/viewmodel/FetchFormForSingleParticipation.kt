/*
 * Fetches a form by its id by delegating to the view model's getForm.
 */
package com.example.core.features.form_participation.domain.viewmodel

internal suspend inline fun FormsViewModel.fetchFormForSingleParticipation(formId: Long) {
    getForm(formId)
}
