/*
 * Response envelope with the same shape as DiabetesAssessmentResponse: a Data list, message,
 * status and status_code.
 */
package com.example.core.core.data.remote.models.utils.lifestyle

data class LifeStyleAssessmentResponse(
    val data: List<Data>? = null,
    val message: String? = null,
    val status: String? = null,
    val status_code: Int? = null
)
