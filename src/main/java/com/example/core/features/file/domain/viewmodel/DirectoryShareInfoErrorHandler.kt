/*
 * Marks the shared search UI state as failed when a directory share-info request errors, storing
 * the message and ending loading.
 */
package com.example.core.features.file.domain.viewmodel

internal class DirectoryShareInfoErrorHandler(
    private val viewModel: SharedSearchDirectoryViewModel
) : (Int?, String) -> Unit {
    override fun invoke(statusCode: Int?, errMsg: String) {

        viewModel._sharedSearchFileDirUiState.value = viewModel.sharedSearchFileDirUiState.value.copy(
            isError = true,
            errorMessage = errMsg,
            isLoading = false
        )
    }

}
