/*
 * Response envelope holding a list of Data items plus message and status fields; every field
 * defaults to null.
 */
package com.example.core.core.data.remote.models.utils.lifestyle

data class DiabetesAssessmentResponse(
    val data: List<Data>? = null,
    val message: String? = null,
    val status: String? = null,
    val status_code: Int? = null
)
