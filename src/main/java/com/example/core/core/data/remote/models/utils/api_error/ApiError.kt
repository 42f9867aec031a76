/*
 * Single error entry carrying one required, non-null message string.
 */
package com.example.core.core.data.remote.models.utils.api_error

data class ApiError(
    val message: String
)
