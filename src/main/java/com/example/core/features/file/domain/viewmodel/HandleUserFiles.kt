/*
 * Appends file search hits to the result list that the search type selects, after a "From my
 * files" heading. It then republishes a copy of that list in the UI state. Other search types and
 * empty input change nothing.
 */
package com.example.core.features.file.domain.viewmodel

import com.example.core.features.file.domain.model.UiDirectoryResource
import com.example.uppapp.core.data.remote.models.files.GetFiles

internal fun SharedSearchDirectoryViewModel.handleUserFiles(files: GetFiles, type: SearchType) {
    if (files.isNotEmpty()) {
        when (type) {
            SearchType.ALL_FILE_DIRECTORY -> {
                searchAllResult.add(UiDirectoryResource.UiDirectoryResourceHeading("From my files"))
                searchAllResult.addAll(
                    files.map { UiDirectoryResource.UiFile(it) }
                )
                _sharedSearchFileDirUiState.value = sharedSearchFileDirUiState.value.copy(
                    searchAllRes = searchAllResult.toList(),
                )
            }

            SearchType.USER_FILE_DIRECTORY -> {
                searchUserResResult.add(UiDirectoryResource.UiDirectoryResourceHeading("From my files"))
                searchUserResResult.addAll(
                    files.map { UiDirectoryResource.UiFile(it) }
                )
                // Only searchAllMyRes is replaced; copy keeps every other field of the current
                // state as it was.
                _sharedSearchFileDirUiState.value = sharedSearchFileDirUiState.value.copy(
                    searchAllMyRes = searchUserResResult.toList(),
                )
            }

            else -> {

            }
        }
    }
}
