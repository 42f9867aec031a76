/*
 * Turns each emission of a deleted-items listing into updates of the view model's deleted-files UI
 * state. Errors set the error flag, clear loading and store a display message. Successes wrap the
 * directories and then the files as UI items, append them to a list shared with the caller, and
 * publish that list with loading cleared. All other resource states leave the state untouched.
 */
package com.example.core.features.file.domain.viewmodel

import com.example.afyarekodui.presentation.file_management.trash.DeletedFilesUiStates
import com.example.core.core.utils.Extensions.getMessageToDisplayForErrorCode
import com.example.core.core.utils.SimpleResource
import com.example.core.features.file.domain.model.UiDirectoryResource
import com.example.uppapp.core.data.remote.models.files.GetDirectoryResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * The list passed in is kept and only ever appended to, so items pile up across emissions unless
 * the caller clears it between loads.
 */
class DeletedFilesCollector(
    private val allDeletedFile: MutableList<UiDirectoryResource>,
    private val viewModel: FileViewModel) : FlowCollector<SimpleResource<GetDirectoryResponse>> {
    override suspend fun emit(value: SimpleResource<GetDirectoryResponse>) {
        when (value) {
            is SimpleResource.Error<*> -> {
                // Uses a fixed fallback message when no display message is found for the error
                // code and message.
                viewModel._deletedFiles.value=viewModel.deletedFiles.value.copy(
                    isError = true,
                    isLoading = false,
                    errorMessage = value.errorCode.getMessageToDisplayForErrorCode(value.message)
                        ?: "An error occurred"
                )

            }

            is SimpleResource.Success<*> -> {
                value.data!!.let { directoryResponse ->
                    if (directoryResponse.directory.isNotEmpty()) {
                        allDeletedFile.addAll(
                            directoryResponse.directory.map{ UiDirectoryResource.UiDirectory(it) }
                        )
                    }
                    if (directoryResponse.files.isNotEmpty()) {
                        allDeletedFile.addAll(
                            directoryResponse.files.map{ UiDirectoryResource.UiFile(it) }
                        )
                    }
                    // Tests the whole accumulated list, not just this response. For example, if an
                    // earlier emission added 3 items and this one adds none, isEmpty stays false.
                    if (allDeletedFile.isEmpty()) {
                        viewModel._deletedFiles.value=viewModel.deletedFiles.value.copy(isEmpty = true)
                    } else {
                        viewModel._deletedFiles.value=viewModel.deletedFiles.value.copy(isEmpty = false)
                    }
                    viewModel._deletedFiles.value=viewModel.deletedFiles.value.copy(
                        allDeletedFiles = allDeletedFile,
                        isLoading = false
                    )
                }
            }

            else -> {

            }
        }
    }
}
