/*
 * Exception carrying optional text and an API error body; its message falls back from errorMessage
 * to the body's message, then its exception field, then empty.
 */
package com.example.core.core.utils

import com.example.uppapp.core.data.remote.models.utils.ApiErrorResponse

class ArGenericException(
    val errorMessage: String? = null,
    val httpErrorResponse: ApiErrorResponse? = null
) : java.lang.Exception(
    errorMessage ?: httpErrorResponse?.message ?: httpErrorResponse?.exception ?: ""
)
