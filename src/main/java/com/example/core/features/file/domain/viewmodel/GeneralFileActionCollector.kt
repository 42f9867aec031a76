/*
 * Applies the results of one-off file actions to the view model's shared action UI state. Errors
 * clear loading, set the error flag and store a display message or a fixed fallback. Other states
 * are ignored.
 */
package com.example.core.features.file.domain.viewmodel

import com.example.core.core.utils.Extensions.getMessageToDisplayForErrorCode
import com.example.core.core.utils.SimpleResource
import kotlinx.coroutines.flow.FlowCollector

class GeneralFileActionCollector<T>(  private val onSuccess: suspend (T) -> Unit, private val viewModel: FileViewModel) : FlowCollector<SimpleResource<T>> {
    override suspend fun emit(value: SimpleResource<T>) {
        when (value) {
            is SimpleResource.Success -> {
                val data = value.data
                // The success callback finishes before loading is cleared, so the state it changes
                // is already set when loading ends.
                onSuccess(data!!)
                viewModel._generalRekodActionUiState.value=viewModel.generalRekodActionUiState.value.copy(isLoading = false)
            }
            is SimpleResource.Error -> {
                val msg = value.errorCode.getMessageToDisplayForErrorCode(value.message)
                viewModel._generalRekodActionUiState.value=viewModel.generalRekodActionUiState.value.copy(isLoading = false, isError = true, errorMessage = msg ?: "An error occurred")

            }
            else -> {

            }
        }
    }
}
