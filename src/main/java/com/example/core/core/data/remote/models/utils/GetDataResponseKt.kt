/*
 * Unwraps a resource holding a paged response into a resource of just its content, and carries
 * error details across when the input is not a Success.
 */
@file:JvmName("GetDataResponseKt")

package com.example.core.core.data.remote.models.utils

import com.example.core.core.utils.ArGenericException
import com.example.core.core.utils.SimpleResource

//converts from SimpleResource<GetDataResponse<T>> to SimpleResource<T>
fun <T> fromSimpleResGetDataResponseToContent(data: SimpleResource<GetDataResponse<T>>):SimpleResource<T>{
    return when(data){
        is SimpleResource.Success->{
            // The cast is unchecked, so if data or content is null, null is passed on as T without
            // an exception at this point.
            @Suppress("UNCHECKED_CAST")
            SimpleResource.Success(data = data.data?.content as T)
        }
        else->{
            // Any non-Success input becomes an Error; for example, one with null message and
            // exceptionType gets the fallback text and a new ArGenericException, while errorCode
            // passes through unchanged.
            SimpleResource.Error(
                message = data.message ?: "an error occurred",
                type = data.exceptionType ?: ArGenericException(),
                code = data.errorCode
            )
        }
    }
}
