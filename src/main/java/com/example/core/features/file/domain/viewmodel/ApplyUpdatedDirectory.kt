package com.example.core.features.file.domain.viewmodel

import com.example.uppapp.core.data.remote.models.files.Directory

/**
 * Replaces only the directory whose delete status changed. Other action state fields keep their values.
 */
internal suspend fun FileViewModel.applyUpdatedDirectory(directory: Directory) {
    _generalRekodActionUiState.value =
        generalRekodActionUiState.value.copy(directoryStatusChange = directory)
}
