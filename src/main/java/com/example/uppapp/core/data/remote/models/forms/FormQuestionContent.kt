/*
 * Holds one text entry tagged with a language, plus id and timestamps; every field defaults to
 * null.
 */
package com.example.uppapp.core.data.remote.models.forms

data class FormQuestionContent(
    val content: String? = null,
    val created: Long? = null,
    val id: Long? = null,
    val language: String? = null,
    val updated: Long? = null
)
