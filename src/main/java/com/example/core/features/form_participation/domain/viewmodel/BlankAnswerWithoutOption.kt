/*
 * Predicate that matches an answer with no text (null, empty or whitespace only) and no selected
 * option id.
 */
package com.example.core.features.form_participation.domain.viewmodel

import com.example.uppapp.core.data.remote.models.forms.FormQuestionAnswerResponse

private object BlankAnswerWithoutOption : (FormQuestionAnswerResponse) -> Boolean {
    override fun invoke(it: FormQuestionAnswerResponse): Boolean {
        return it.answer.isNullOrBlank() && it.optionId == null
    }
}
