/*
 * Sealed result wrapper: Success carries only data, while Error requires a message and defaults
 * its exception to a new ArGenericException, optionally keeping an error code and partial data.
 */
package com.example.core.core.utils

sealed class SimpleResource<T>(
    val data: T? = null,
    val message: String? = null,
    val exceptionType: Exception? = null,
    val errorCode: Int? = null
) {

    class Success<T>(data: T) : SimpleResource<T>(data)

    class Error<T>(
        message: String,
        type: Exception = ArGenericException(),
        code: Int? = null,
        data: T? = null
    ) : SimpleResource<T>(
        data,
        message,
        type,
        code
    )

}
