/*
 * Turns a file share-info response into detail rows, appends them to the view model's list, and
 * publishes that list to the UI state.
 */
package com.example.core.features.file.domain.viewmodel

import com.example.core.features.file.domain.model.FileDirDetailUi
import com.example.uppapp.core.data.remote.models.files.GetShareInfoResponse

internal class FileShareInfoResultHandler(
    private val viewModel: SharedSearchDirectoryViewModel
) : (GetShareInfoResponse) -> Unit {
    override fun invoke(sharedInfo: GetShareInfoResponse) {
        // An empty response adds no heading and publishes nothing.
        if (sharedInfo.isNotEmpty()) {
            val list = viewModel.fileDirDetailInfo
            list.add(FileDirDetailUi.ShareWithHeading)
            list.addAll(sharedInfo.map { FileDirDetailUi.SharedWithUserInfo(it) })
            // Publishes a snapshot copy, so later appends to the list do not change the published
            // state.
            viewModel._sharedSearchFileDirUiState.value = viewModel.sharedSearchFileDirUiState.value.copy(
                fileDirSharedWithInfo = viewModel.fileDirDetailInfo.toList()
            )
        }
    }

}
