/*
 * Binds a form id so execute later asks the view model for that form.
 */
package com.example.core.features.form_participation.domain.viewmodel

internal class GetAllFormQuestionGetForm(private val model: FormsViewModel, private val formId: Long) {
    suspend fun execute() {
        model.getForm(formId)
    }
}
