/*
 * Models an error body from a remote call; implementing ApiResponse lets it travel wherever an
 * ApiResponse is expected.
 */
package com.example.uppapp.core.data.remote.models.utils

import com.example.uppapp.core.data.remote.models.user_profile_auth.ApiResponse

/**
 * Every field defaults to null, so any subset of them may be absent.
 */
data class ApiErrorResponse(
    val error: String? = null,
    val path: String? = null,
    val requestId: String? = null,
    val status: Int? = null,
    val timestamp: String? = null,
    val exception: String? = null,
    val message: String? = null,
    val code: Int? = null,
    val protocol: String? = null,
    val url: String? = null
): ApiResponse
