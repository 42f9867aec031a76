/*
 * Holds one form description entry: its title, text and language, all optional.
 */
package com.example.core.core.data.remote.models.forms

data class FormDescription(
    val created: Long? = null,
    val description: String? = null,
    val id: Long? = null,
    val language: String? = null,
    val title: String? = null,
    val updated: Long? = null
)
