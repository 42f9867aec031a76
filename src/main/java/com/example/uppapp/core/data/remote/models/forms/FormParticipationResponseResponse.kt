/*
 * Links a question, its answers and the owning participation with timestamps; every field defaults
 * to null.
 */
package com.example.uppapp.core.data.remote.models.forms

data class FormParticipationResponseResponse(
    val answers: FormOptionAllAnswerResponse? = null,
    val created: Long? = null,
    val id: Long? = null,
    val participation: FormParticipationResponse? = null,
    val question: FormQuestionResponse? = null,
    val updated: Long? = null
)
