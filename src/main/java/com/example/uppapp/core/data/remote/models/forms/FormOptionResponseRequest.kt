/*
 * Wraps a nullable list of FormQuestionAnswerResponse items, null when none is given.
 */
package com.example.uppapp.core.data.remote.models.forms

data class FormOptionResponseRequest(
    val answers: List<FormQuestionAnswerResponse>? = null
)
