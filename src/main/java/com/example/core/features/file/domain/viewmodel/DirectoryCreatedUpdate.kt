package com.example.core.features.file.domain.viewmodel

import com.example.uppapp.core.data.remote.models.files.Directory

/**
 * Only the directory field is replaced; loading and error flags keep their values.
 */
fun FileViewModel.onDirectoryCreated(directory: Directory) {
    _generalRekodActionUiState.value=_generalRekodActionUiState.value.copy(
        directory = directory
    )
}
