/*
 * Adds shared-file search hits under a heading to the result list that the search type selects and
 * publishes a snapshot of it to the UI state. Other search types change nothing.
 */
package com.example.core.features.file.domain.viewmodel

import com.example.core.features.file.domain.model.UiDirectoryResource
import com.example.uppapp.core.data.remote.models.files.GetFiles

internal fun SharedSearchDirectoryViewModel.updateSharedFileResults(
    files: GetFiles,
    searchType: SearchType
) {
    // An empty file list adds no heading and publishes nothing.
    if (files.isNotEmpty()) {
        when (searchType) {
            SearchType.ALL_FILE_DIRECTORY -> {
                searchAllResult.add(UiDirectoryResource.UiDirectoryResourceHeading("From files shared with me"))
                searchAllResult.addAll(files.map { UiDirectoryResource.UiFile(it) })
                _sharedSearchFileDirUiState.value = sharedSearchFileDirUiState.value.copy(
                    searchAllRes = searchAllResult.toList(),
                )
            }

            SearchType.SHARED_FILE_DIRECTORY -> {
                if (files.isNotEmpty()){
                    searchSharedResResult.add(UiDirectoryResource.UiDirectoryResourceHeading("From files shared with me"))
                }
                // Files go after the heading and after any entries already in
                // searchSharedResResult, which can include directory hits from
                // updateSharedDirectoryResults.
                searchSharedResResult.addAll(files.map { UiDirectoryResource.UiFile(it) })
                _sharedSearchFileDirUiState.value = sharedSearchFileDirUiState.value.copy(
                    searchSharedRes = searchSharedResResult.toList()
                )
            }

            else -> {}

        }
    }
}
