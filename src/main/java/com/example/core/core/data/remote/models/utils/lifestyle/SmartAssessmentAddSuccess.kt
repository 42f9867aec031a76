/*
 * Carries only message, status and status code, with no payload; all nullable.
 */
package com.example.core.core.data.remote.models.utils.lifestyle

data class SmartAssessmentAddSuccess(
    val message: String? = null,
    val status: String? = null,
    val status_code: Int? = null
)
