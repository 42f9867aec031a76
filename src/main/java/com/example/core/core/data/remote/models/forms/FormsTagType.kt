/*
 * A single key-value tag, with both parts optional, as held in AllFormQuestionTags.
 */
package com.example.core.core.data.remote.models.forms

data class FormsTagType(
    val key: String? = null,
    val value: String? = null
)
