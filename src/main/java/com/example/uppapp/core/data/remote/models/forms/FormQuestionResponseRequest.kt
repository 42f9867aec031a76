/*
 * Pairs a question id with the answers given to that question.
 */
package com.example.uppapp.core.data.remote.models.forms

data class FormQuestionResponseRequest(
    val answers: List<FormQuestionAnswerResponse>? = null,
    val questionId: Long? = null
)
