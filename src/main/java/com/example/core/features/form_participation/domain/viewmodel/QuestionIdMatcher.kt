/*
 * Predicate matching a response request whose questionId equals the id captured at construction,
 * for filtering or searching request lists.
 */
package com.example.core.features.form_participation.domain.viewmodel

import com.example.uppapp.core.data.remote.models.forms.FormQuestionResponseRequest

private class QuestionIdMatcher(
    private val questionId: Long,
) : (FormQuestionResponseRequest) -> Boolean {
    override fun invoke(it: FormQuestionResponseRequest): Boolean {
        return it.questionId == questionId
    }
}
