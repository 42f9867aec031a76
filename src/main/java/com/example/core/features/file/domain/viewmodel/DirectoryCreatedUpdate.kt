package com.example.core.features.file.domain.viewmodel

import com.example.uppapp.core.data.remote.models.files.Directory

/**
 * Only the created directory is set; loading and error flags keep their values.
 */
fun FileViewModel.onDirectoryCreated(directory: Directory) {
    _generalRekodActionUiState.value=_generalRekodActionUiState.value.copy(
        createDirectoryResult = directory
    )
}
