/*
 * Describes one answer option: its text per language, media, numeric value, weight and an optional
 * follow-up question.
 */
package com.example.uppapp.core.data.remote.models.forms

data class FormQuestionOption(
    val content: List<FormQuestionContent>? = null,
    val created: Long? = null,
    val id: Long? = null,
    val media: List<FormMediaResponse>? = null,
    val nextQuestion: FormQuestionResponse? = null,
    val updated: Long? = null,
    val value: Int? = null,
    val weight: Int? = null
)
