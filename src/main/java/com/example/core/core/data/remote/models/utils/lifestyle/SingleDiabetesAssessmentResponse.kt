/*
 * Wraps a Data payload with message, status and numeric status code, all optional.
 */
package com.example.core.core.data.remote.models.utils.lifestyle

data class SingleDiabetesAssessmentResponse(
    val data: Data? = null,
    val message: String? = null,
    val status: String? = null,
    val status_code: Int? = null
)
