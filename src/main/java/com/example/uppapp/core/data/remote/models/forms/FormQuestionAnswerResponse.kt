/*
 * Holds one answer's text and option id, either of which may be null.
 */
package com.example.uppapp.core.data.remote.models.forms

data class FormQuestionAnswerResponse(
    val answer: String? = null,
    val optionId: Long? = null
)
