/*
 * Same envelope shape as the diabetes response: Data payload, message, status and status code.
 */
package com.example.core.core.data.remote.models.utils.lifestyle

data class SingleLifeStyleAssessmentResponse(
    val data: Data? = null,
    val message: String? = null,
    val status: String? = null,
    val status_code: Int? = null
)
