/*
 * Describes one form question from the server: per-language texts, input settings, tags, media,
 * serial number and its answer options.
 */
package com.example.uppapp.core.data.remote.models.forms

import com.example.uppapp.core.data.remote.models.user_profile_auth.ApiResponse

/**
 * Options refer back to this type through nextQuestion, so questions can nest inside options
 * recursively.
 */
data class FormQuestionResponse(
    val content: List<FormQuestionContent>? = null,
    val created: Long? = null,
    val id: Long? = null,
    val inputDescription: String? = null,
    val inputType: String? = null,
    val tags: String? = null,
    val isChild: Boolean? = null,
    val required: Boolean? = null,
    val media: List<FormMediaResponse>? = null,
    val options: List<FormQuestionOption>? = null,
    val serialNumber: Int? = null,
    val updated: Long? = null

): ApiResponse
