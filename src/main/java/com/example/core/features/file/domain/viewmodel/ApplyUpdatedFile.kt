package com.example.core.features.file.domain.viewmodel

import com.example.uppapp.core.data.remote.models.files.FileChild

/**
 * Only fileUpdated changes. The directory and other action state fields are kept.
 */
internal suspend fun FileViewModel.applyUpdatedFile(child: FileChild) {
    _generalRekodActionUiState.value =
        generalRekodActionUiState.value.copy(
            fileUpdated = child
        )
}
