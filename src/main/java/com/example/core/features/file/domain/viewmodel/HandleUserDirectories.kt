/*
 * Appends directory search hits to a result list held by the view model and publishes a copy of
 * that list to the UI state. The search type picks which list is used. A "From my Directories"
 * heading goes in before the entries. Nothing is cleared here, so earlier entries stay ahead of
 * the new ones.
 */
package com.example.core.features.file.domain.viewmodel

import com.example.core.features.file.domain.model.UiDirectoryResource
import com.example.uppapp.core.data.remote.models.files.GetDirectories

internal fun SharedSearchDirectoryViewModel.handleUserDirectories(directories: GetDirectories, type: SearchType){
    // An empty result adds no heading and leaves the UI state unchanged.
    if(directories.isNotEmpty()) {
        when (type) {
            SearchType.ALL_FILE_DIRECTORY -> {
                if (directories.isNotEmpty()) searchAllResult.add(UiDirectoryResource.UiDirectoryResourceHeading("From my Directories"))
                searchAllResult.addAll(
                    directories.map { UiDirectoryResource.UiDirectory(it) }
                )
                // toList hands the state a copy, so later appends to the mutable list don't change
                // the emitted value.
                _sharedSearchFileDirUiState.value = sharedSearchFileDirUiState.value.copy(
                    searchAllRes = searchAllResult.toList(),
                )
            }

            SearchType.USER_FILE_DIRECTORY -> {
                searchUserResResult.add(UiDirectoryResource.UiDirectoryResourceHeading("From my Directories"))
                searchUserResResult.addAll(
                    directories.map { UiDirectoryResource.UiDirectory(it) }
                )
                _sharedSearchFileDirUiState.value = sharedSearchFileDirUiState.value.copy(
                    searchAllMyRes = searchUserResResult.toList(),
                )
            }

            else -> {

            }
        }
    }
}
