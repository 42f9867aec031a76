/*
 * Records an updated directory in the shared action state so that observers of
 * generalRekodActionUiState receive it, then logs the change.
 */
package com.example.core.features.file.domain.viewmodel

import com.example.core.core.utils.Extensions.log
import com.example.uppapp.core.data.remote.models.files.Directory
import kotlinx.coroutines.CoroutineScope

fun FileViewModel.onFolderUpdated(scope: CoroutineScope, directory: Directory) {
    // Only directoryUpdated changes; copy keeps the remaining action-state fields.
    _generalRekodActionUiState.value = generalRekodActionUiState.value.copy(directoryUpdated = directory)
    // The caller's scope is passed only to this logging call.
    scope.log("ViewModel: Folder was updated")
}
