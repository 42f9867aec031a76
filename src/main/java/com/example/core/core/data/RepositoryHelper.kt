package com.example.core.core.data

import android.accounts.NetworkErrorException
import com.example.core.core.data.local.ArRoomDatabase
import com.example.core.core.data.remote.api.Api
import com.example.core.core.utils.Extensions.getException
import com.example.core.core.utils.Extensions.getMessageToDisplayForErrorCode
import com.example.core.core.utils.Extensions.log
import com.example.core.core.utils.SimpleResource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

/**
 * Runs the repository's API calls and turns each outcome into a SimpleResource: a successful
 * response gives Success with its body, a failed one an Error through onApiCallException.
 */
class RepositoryHelper @Inject constructor(
    private val arSpringApi: Api,
    private val database: ArRoomDatabase
) {

    @Suppress("UNCHECKED_CAST")
    suspend fun <T> apiDbRequestOrFail(apiCall: suspend () -> Response<T>): SimpleResource<T> =
        try {
            val response = apiCall()
            // A response outside 2xx is raised as the HttpException that onApiCallException maps.
            if (!response.isSuccessful) throw HttpException(response)
            SimpleResource.Success(response.body() as T)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            e.onApiCallException()
        }

    fun <T> apiDbRequestOrFailFlow(apiCall: suspend () -> Response<T>): Flow<SimpleResource<T>> =
        flow { emit(apiDbRequestOrFail(apiCall)) }
}

// The Authorization-style value of an access token; a null token stays null, so no header is sent.
fun String?.getBearerToken(): String? = this?.let { "Bearer $it" }

// Maps an exception thrown by an API call to an error resource with a user-facing message
inline fun <T> Exception.onApiCallException(): SimpleResource.Error<T> = when (this) {
    is HttpException -> {
        // HTTP failures keep their status code. The text comes from
        // getMessageToDisplayForErrorCode, and when that returns null the generic text is used
        // instead.
        SimpleResource.Error<T>(
            this.code().getMessageToDisplayForErrorCode(this.response()?.message())
                ?: "An error occurred, please try again later",this,this.code()
        )
    }

    is IOException -> {
        // Network I/O failures are logged and reported with code 0 rather than an HTTP status.
        val ex = this.getException()
        this.log("The exception is $this and the message is ${ex.message}")
        SimpleResource.Error("An error occurred. Please check your internet connection",this,0)
    }

    is NetworkErrorException -> {
        // Same message and code 0 as the IOException branch.
        SimpleResource.Error("An error occurred. Please check your internet connection",this,0)
    }

    else -> SimpleResource.Error("An error occurred, please try again later",this,0)
}
