/*
 * Links a form participation to one question, with its own id and created and updated times. Any
 * part may be absent.
 */
package com.example.core.core.data.remote.models.forms

import com.example.uppapp.core.data.remote.models.forms.FormParticipationResponse
import com.example.uppapp.core.data.remote.models.forms.FormQuestionResponse

data class FormResponseResponse(
    val created: Long? = null,
    val id: Long? = null,
    val participation: FormParticipationResponse? = null,
    val question: FormQuestionResponse? = null,
    val updated: Long? = null
)
