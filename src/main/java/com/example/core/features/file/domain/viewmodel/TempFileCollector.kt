/*
 * Receives temp-file results and writes them into the view model's rekod list state: a success
 * stores the file and then calls the optional callback with it, while an error sets the error flag
 * and a display message. Other resource states change nothing.
 */
package com.example.core.features.file.domain.viewmodel

import com.example.core.core.utils.Extensions.getMessageToDisplayForErrorCode
import com.example.core.core.utils.SimpleResource
import java.io.File
import kotlinx.coroutines.flow.FlowCollector

internal class TempFileCollector(
    private val viewModel: FileViewModel,
    private val onFileDownloaded: ((File) -> Unit)?
) : FlowCollector<SimpleResource<File>> {
    override suspend fun emit(value: SimpleResource<File>) {
        when (value) {
            is SimpleResource.Success -> {
                viewModel._rekodListUiState.value = viewModel.rekodListUiState.value.copy(
                    fileObject = value.data
                )
                // The state already holds the file before the callback runs.
                onFileDownloaded?.invoke(value.data!!)
            }

            is SimpleResource.Error -> {
                // If the error code yields no message, a fixed fallback text is shown.
                viewModel._rekodListUiState.value = viewModel.rekodListUiState.value.copy(
                    isError = true,
                    errorMessage = value.errorCode.getMessageToDisplayForErrorCode(value.message)
                        ?: "An error occurred"
                )
            }

            else -> {}
        }
    }
}
