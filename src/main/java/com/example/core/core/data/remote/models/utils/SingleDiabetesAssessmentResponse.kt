/*
 * Response wrapper whose four fields are all nullable and default to null.
 */
package com.example.core.core.data.remote.models.utils

data class SingleDiabetesAssessmentResponse(
    val data: Data? = null,
    val message: String? = null,
    val status: String? = null,
    val status_code: Int? = null
)
