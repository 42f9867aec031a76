/*
 * Value holder whose five fields are nullable and default to null; nodiabetesproba is an Int.
 */
package com.example.core.core.data.remote.models.utils

data class Results(
    val nodiabetesproba: Int? = null,
    val prediction: String? = null,
    val reason: String? = null,
    val statement: String? = null,
    val status: String? = null
)
