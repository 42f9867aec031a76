/*
 * Wraps a nullable list of nullable Data items together with message, status and status_code
 * fields.
 */
package com.example.core.core.data.remote.models.utils

data class DiabetesAssessmentResponse(
    val data: List<Data?>? = null,
    val message: String? = null,
    val status: String? = null,
    val status_code: Int? = null
)
