/*
 * Adds shared-directory search hits under a heading to the result list that the search type
 * selects, then publishes a snapshot of that list to the UI state. Any other search type is
 * ignored.
 */
package com.example.core.features.file.domain.viewmodel

import com.example.core.features.file.domain.model.UiDirectoryResource
import com.example.uppapp.core.data.remote.models.files.GetDirectories

internal fun SharedSearchDirectoryViewModel.updateSharedDirectoryResults(
    directories: GetDirectories,
    searchType: SearchType
) {
    // With no hits, no heading is added and the state is left unchanged.
    if (directories.isNotEmpty()) {
        when (searchType) {
            SearchType.ALL_FILE_DIRECTORY -> {
                searchAllResult.add(UiDirectoryResource.UiDirectoryResourceHeading("From directories shared with me"))
                searchAllResult.addAll(directories.map { UiDirectoryResource.UiDirectory(it) })
                // searchAllResult is not cleared here, so the published list also keeps entries
                // that were added before this call.
                _sharedSearchFileDirUiState.value = sharedSearchFileDirUiState.value.copy(
                    searchAllRes = searchAllResult.toList(),
                )
            }

            SearchType.SHARED_FILE_DIRECTORY -> {
                searchSharedResResult.add(UiDirectoryResource.UiDirectoryResourceHeading("From directories shared with me"))
                searchSharedResResult.addAll(directories.map { UiDirectoryResource.UiDirectory(directory = it) })
                _sharedSearchFileDirUiState.value = sharedSearchFileDirUiState.value.copy(
                    searchSharedRes = searchSharedResResult.toList()
                )
            }

            else -> {}

        }
    }
}
