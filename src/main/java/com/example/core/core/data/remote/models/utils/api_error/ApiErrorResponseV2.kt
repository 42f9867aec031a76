/*
 * Error response grouping ApiError entries with an optional message and numeric status.
 */
package com.example.core.core.data.remote.models.utils.api_error

data class ApiErrorResponseV2(
    val errors: List<ApiError>? = null,
    val message: String? = null,
    val status: Int? = null
)
