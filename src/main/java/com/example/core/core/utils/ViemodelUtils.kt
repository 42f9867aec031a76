/*
 * Wraps repository calls that return SimpleResource and routes each result to optional success,
 * loading and error callbacks. getResultAsync runs one call and returns its data.
 * getResultAsyncFlow does the same for each value a flow emits. ViewModel.getResult launches
 * getResultAsync in viewModelScope.
 */
package com.example.core.core.utils

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

suspend fun <T> getResultAsync(
    repoCall: suspend () -> SimpleResource<T>,
    onSuccess: (suspend (data: T, isLocal: Boolean) -> Unit)? = null,
    onLoading: ((loading: Boolean) -> Unit)? = null,
    onError: (suspend (errorCode: Int?, message: String?, data: T?, result: Boolean) -> Unit)? = null
): T? {
    onLoading?.invoke(true)
    val responseValue = repoCall()
    when (responseValue) {
        is SimpleResource.Success -> {
            // A Success with null data calls no callback, but the loading flag is still cleared
            // below.
            responseValue.data?.let { onSuccess?.invoke(it, false) }
        }

        is SimpleResource.Error -> {
            onError?.invoke(responseValue.errorCode, responseValue.message, responseValue.data, false)
        }
    }
    onLoading?.invoke(false)
    // Data is returned from either branch, so an Error carrying data still yields it.
    return responseValue.data
}

suspend fun <T : Any> getResultAsyncFlow(
    repoCall: suspend () -> Flow<SimpleResource<T>>,
    onSuccess: suspend (data: T, isLocal: Boolean) -> Unit,
    onLoading: ((loading: Boolean) -> Unit)? = null,
    onError: (suspend (errorCode: Int?, message: String?, data: T?, result: Boolean) -> Unit)? = null
) {
    onLoading?.invoke(true)
    // collectLatest cancels an unfinished handler when a newer value arrives. Loading is switched
    // off on each emission and again once the flow completes.
    repoCall()
        .collectLatest { responseValue ->
            onLoading?.invoke(false)
            when (responseValue) {
                is SimpleResource.Success -> {
                    responseValue.data?.let { onSuccess.invoke(it, false) }
                }

                is SimpleResource.Error -> {
                    onError?.invoke(responseValue.errorCode, responseValue.message, responseValue.data, false)
                }
            }
        }
    onLoading?.invoke(false)
}

fun <T : Any> ViewModel.getResult(
    repoCall: suspend () -> SimpleResource<T>,
    onSuccess: suspend (data: T, isLocal: Boolean) -> Unit,
    onLoading: ((loading: Boolean) -> Unit)? = null,
    onError: (suspend (errorCode: Int?, message: String?, data: T?, result: Boolean) -> Unit)? = null
) {
    // All callbacks run on the IO dispatcher, not the main thread.
    this.viewModelScope.launch(Dispatchers.IO) {
        getResultAsync(repoCall, onSuccess, onLoading, onError)
    }
}
