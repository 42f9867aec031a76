/*
 * Binds a form id so execute later asks the view model to load its questions.
 */
package com.example.core.features.form_participation.domain.viewmodel

internal class GetAllFormQuestionAsyncCall(private val model: FormsViewModel, private val formId: Long) {
    suspend fun execute() {
        model.getAllFormQuestionAsync(formId)
    }
}
