/*
 * Links an answer string to its FormQuestionOption and FormResponseResponse, with id, created and
 * updated Longs, every field defaulting to null.
 */
package com.example.uppapp.core.data.remote.models.forms

import com.example.core.core.data.remote.models.forms.FormResponseResponse

data class FormOptionAnswerResponse(
    val answer: String? = null,
    val created: Long? = null,
    val id: Long? = null,
    val option: FormQuestionOption? = null,
    val response: FormResponseResponse? = null,
    val updated: Long? = null
)
